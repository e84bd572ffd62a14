#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and builds the app's R classes and resource package with
# Debian's aapt (Android 10's aapt 1). Called by pom.xml at generate-sources; skips what is up to date.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

unpack() { # $1 aar folder, $2 classes folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d="$t/aar/$n"
    [ -d "$d" ] && continue
    mkdir -p "$d"
    case "$n" in refresh-*|library-1.2.0) # built on android.support: jetify to androidx first
      java -cp "$(ls "$t"/jetifier/*.jar "$HOME"/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/1.9.22/*.jar \
        "$HOME"/.m2/repository/com/google/code/gson/gson/2.8.9/*.jar | paste -sd:)" "$base/tools/Jetify.java" "$a" "$d.aar"
      a="$d.aar" ;;
    esac
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$2"
    done
    if [ -d "$d/res" ]; then # aapt 1 fix-ups on library resources
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+)%</dimen>#<item name="\1" type="dimen" format="fraction">\2%</item>#g'
      find "$d/res" -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' | xargs -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  done
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"

# framework attributes and colours newer than Debian's framework-res (API 31+), with their real ids
fx="$t/android-extra.apk"
if [ ! -f "$fx" ]; then
  x="$t/android-extra"; rm -rf "$x"; mkdir -p "$x/res/values"
  cp "$base/tools/android-extra.xml" "$x/res/values/values.xml"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$x/AndroidManifest.xml"
  aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -F "$fx"
fi

# R classes and the resource package
ap="$t/resources.ap_"
stamp=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" -newer "$ap" 2>/dev/null | head -1 || true)
if [ ! -f "$ap" ] || [ -n "$stamp" ]; then
  res=(-S "$base/src/main/res"); pk=(com.customer zrc.widget com.im.commonlib com.example.sitepickerlib
    com.netease.yunxin.kit.chatkit.ui com.netease.yunxin.kit.conversationkit.ui com.netease.nim.uikit)
  for d in "$t"/aar/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pk+=("$p")
  done
  extra=$(printf '%s\n' "${pk[@]}" | sort -u | paste -sd:)
  assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
    -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk -I "$fx" \
    "${res[@]}" "${assets[@]}" --extra-packages "$extra" -J "$t/generated-sources/r" -F "$ap" 2> >(grep -v "ResourceType W" >&2)
fi
