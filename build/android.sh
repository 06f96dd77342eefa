#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): puts each unpacked AAR's classes on the class path,
# runs aapt on the app's manifest, res and assets with the AARs' resources, and writes the R classes,
# the data-binding BR class, the resource apk and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
GEN=$T/generated-sources/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_AARS=" androidx.test.monitor androidx.test.espresso.espresso-idling-resource "
mkdir -p $T/classes $T/test-classes/com/android/tools $GEN

# 1. AAR classes (once per AAR)
for f in $AAR/*.aar; do
  name=$(basename "$f" .aar)
  d=$AAR/$name
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  if [[ "$TEST_AARS" == *" $name "* ]]; then out=$T/test-classes; else out=$T/classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  # aapt v1 rejects three spellings found in these AARs; mend the unpacked copies
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
    find "$d/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  fi
  touch "$d/.done"
done

# 2. aapt: one R for the app's packages and for every library package with resources
pkgs="com.valneria.base:com.valneria.home:com.valneria.mine:com.valneria.sell:com.valneria.message:com.valneria.login"
res_args=(-S src/main/res)
for d in $AAR/*/; do
  name=$(basename "$d")
  [[ "$TEST_AARS" == *" $name "* ]] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res_args[@]}" -A src/main/assets \
  --extra-packages "$pkgs" -J $GEN -F $T/resources.ap_

# 3. Data binding: the BR ids every mapper uses, and the component interface the build normally generates
for p in com.valneria.base; do
  dir=$GEN/${p//.//}; mkdir -p "$dir"
  printf 'package %s;\n\npublic class BR {\n  public static final int _all = 0;\n  public static final int viewModel = 1;\n}\n' "$p" > "$dir/BR.java"
done
mkdir -p $GEN/androidx/databinding
printf 'package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n' > $GEN/androidx/databinding/DataBindingComponent.java

# 4. Robolectric finds the manifest and resources here
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valneria.gamemarker
PROPS
