set -e
mvn -q test-compile
M=~/.m2/repository
awk '/ class /{t=$5}/ int /{printf "com.sellerex.books24813:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books24813/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.ap_ target/res.zip
# Maven leaves the AAR's classes off the class path
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >target/m.jar
cd target/test-classes && jar xf ../m.jar && cd ../..
mvn test
