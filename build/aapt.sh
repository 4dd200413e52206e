#!/usr/bin/env bash
# Unpacks the AARs onto the class path and makes R and the resource package with Debian's aapt.
# Usage: aapt.sh <basedir> <targetdir>
set -euo pipefail
base=$1; target=$2
aars=$target/aars
rm -rf "$aars" "$target/generated-sources/r" "$target/aapt"
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aapt"
packages=""
resdirs=()
unpack() { # <aar> <classes dir>
  local aar=$1 into=$2 name dir
  name=$(basename "$aar" .aar); dir=$aars/$name
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$into" -x 'META-INF/*' && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$into" 2>/dev/null || true; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    local pkg
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
}
for aar in "$target"/aar-files/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar-files/test/*.aar; do
  [ -f "$target/aar-files/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
# the refresh layout (com.scwang) and ARouter still name the support library: point it at androidx (Jetifier's job under AGP)
asm=$HOME/.m2/repository/org/ow2/asm; asmv=$(ls "$asm/asm-commons" | sort -V | tail -1)
java -cp "$asm/asm/$asmv/asm-$asmv.jar:$asm/asm-commons/$asmv/asm-commons-$asmv.jar" "$base/build/Jetify.java" "$target/classes/com/scwang" "$target/classes/com/alibaba/android/arouter"
# aapt v1 fix-ups of resources made for aapt2
find "$aars" -path '*/res/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
  -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g' {} +
find "$aars" -path '*/res/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
# the project's own module packages whose R the code names
while read -r p; do [ -n "$p" ] && packages="$packages:$p"; done < <(grep -v '^#' "$base/build/r-packages.txt")
cp "$base/src/main/AndroidManifest.xml" "$target/aapt/AndroidManifest.xml"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${packages#:}" \
  -J "$target/generated-sources/r" -F "$target/aapt/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/aapt/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=com.peldevio.hubapp
PROPS
