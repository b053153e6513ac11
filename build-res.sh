#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR dependency (all scopes, transitive) into target/aar/. It
# 1. unpacks each AAR and unzips its classes.jar (and libs/*.jar) into target/classes,
#    so that javac and the Robolectric tests see the library classes;
# 2. runs aapt over the app's res and every AAR's res: R.java for the app and for every library
#    package (target/generated-sources/r), and the compiled resources (target/resources.ap_);
# 3. tells Robolectric where those are: com/android/tools/test_config.properties.
# Needs: Debian's aapt, android-framework-res and unzip.
set -eu
B=$PWD/target
mkdir -p "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
res="" pkgs=""
for a in "$B"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$B/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # Values that aapt v1 (with API 29's framework-res) rejects: <id name=.../>, a format on an
    # android: attr, and android:lStar (API 31; renamed so R.styleable keeps the field core uses).
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
      -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' {} +
    # aapt v1 also rejects a layout's forward reference to an id declared further down.
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$B/generated-sources/r" -F "$B/resources.ap_"
# Every library's R class: an empty subclass per resource type of the app's R (the JVM finds a
# static field in a superclass), instead of aapt --extra-packages writing a full copy for each.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
appR="$B/generated-sources/r/$(echo "$app" | tr . /)/R.java"
sed -i 's/public static final class/public static class/' "$appR"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$appR")
for p in $pkgs; do
  [ "$p" = "$app" ] && continue
  mkdir -p "$B/generated-sources/r/$(echo "$p" | tr . /)"
  { echo "package $p; public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$B/generated-sources/r/$(echo "$p" | tr . /)/R.java"
done
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$app
EOP
