# Unpacks the AARs' classes; builds R and target/app.ap_ (read by Robolectric) with aapt.
set -e
cd target
mkdir -p aar generated-sources/r classes
for a; do d=aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes; done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m -I /usr/share/android-framework-res/framework-res.apk -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res -A ../src/main/assets --auto-add-overlay $(printf -- '-S %s ' aar/*/res) \
  -J generated-sources/r -F app.ap_ \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
javac -d classes $(find generated-sources/r -name R.java)
