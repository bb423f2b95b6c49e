#!/usr/bin/env bash
# Run by Maven at generate-sources, after the AARs are copied to target/aar and target/test-aar.
# Unpacks their classes, links the app's and the AARs' resources with aapt into R and
# target/resources.ap_, and tells Robolectric where those are.
set -eu
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/test-libs $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
packages=
for aar in $t/aar/*.aar $t/test-aar/*.aar; do
    x=$t/aar-x/$(basename "$(dirname "$aar")")-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x"
    classes=$t/classes
    case $aar in $t/test-aar/*) classes=$t/test-libs ;; esac
    [ ! -f "$x/classes.jar" ] || unzip -qo "$x/classes.jar" -d "$classes"
    [ "$classes" = $t/classes ] || continue
    if [ -d "$x/res" ]; then
        # aapt v1 knows no aapt2 shorthand <id name="x"/>.
        grep -rlZ '<id name=' "$x/res" | xargs -0 -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
        res+=(-S "$x/res")
    fi
    if [ -s "$x/R.txt" ]; then
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
