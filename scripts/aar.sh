#!/bin/bash
# Puts each AAR's classes on the class path and makes R for the app and every AAR, as Android's build would.
# src/main/r-packages.txt: the app packages whose code reads R unqualified or by import (aapt makes R in each).
set -e
cd target
mkdir -p aarclasses generated-sources/r test-classes/com/android/tools aarx
pk=(); res=()
for f in aar/*.aar; do
  n=$(basename $f .aar)
  if [ ! -f aarclasses/.aar-$n ]; then
    mkdir -p aarx/$n
    unzip -oq $f classes.jar AndroidManifest.xml 'res/*' -d aarx/$n 2>/dev/null || true
    [ -f aarx/$n/classes.jar ] && unzip -oq aarx/$n/classes.jar -d aarclasses
    if [ -d aarx/$n/res ]; then
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' aarx/$n/res/values*/*.xml 2>/dev/null || true
      rm -rf aarx/$n/res/*-v3[0-9]*  # attributes newer than Debian's framework-res
      sed -i "/android:lStar/d" aarx/$n/res/values*/*.xml 2>/dev/null || true
    fi
    touch aarclasses/.aar-$n
  fi
  p=$(grep -o 'package="[^"]*"' aarx/$n/AndroidManifest.xml | cut -d'"' -f2)
  # Debian's aapt cannot read these libraries' newer resource files; their R fields are left out.
  case $n in places-*|material-1*|constraintlayout-2*) ;; *) [ -d aarx/$n/res ] && res+=(-S aarx/$n/res) ;; esac
  pk+=($p)
done
# classes/ starts anew from the libraries' classes each build, so no class of an earlier build is seen
rm -rf classes && cp -al aarclasses classes
extra=$(printf '%s\n' com.dralavel $(cat ../src/main/r-packages.txt) "${pk[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
printf 'android_resource_apk=%s/resources.ap_\nandroid_merged_manifest=%s/../src/main/AndroidManifest.xml\nandroid_custom_package=com.dralavel.com\n' "$PWD" "$PWD" > test-classes/com/android/tools/test_config.properties
