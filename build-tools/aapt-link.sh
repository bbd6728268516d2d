#!/bin/bash
# Links app res + AAR res (unpacked by maven-dependency-plugin into $AAR_DIR/<artifact>-<version>/) with Debian's aapt 1.
# Produces R.java for the app package and every AAR package, plus resources.ap_ for Robolectric.
# usage: aapt-link.sh AAR_DIR APP_RES MANIFEST OUT_DIR [FRAMEWORK_APK]
# R is also written for the app's other packages whose code imports an R.
set -euo pipefail
AAR_DIR=$1; APP_RES=$2; MANIFEST=$3; OUT=$4
FW=${5:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
RES=$OUT/aar-res; GEN=$OUT/generated-sources/r
rm -rf "$RES" "$GEN"; mkdir -p "$RES" "$GEN"
pk=(com.zennevex.online com.github.elvivia com.baijiayun.groupclassui com.baijiayun.liveuibase chihane.jdaddressselector); first=(); rest=(); last=()
for d in "$AAR_DIR"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$RES/$n"
  r=$RES/$n
  # aapt 1 cannot parse some aapt2-era constructs; rewrite them:
  # 1) <id name="x"/>  ->  <item type="id" name="x"/>
  # 2) <attr format=".." name="android:x"/> inside declare-styleable -> <attr name="android:x"/>
  # 3) android:lStar (API 31, unknown to framework-res API 29) -> a local attr android_lStar
  #    (keeps the R.styleable.*_android_lStar field names that compiled AAR code references)
  # 4) <dimen>30%</dimen> -> <item type="dimen" format="fraction">
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:([A-Za-z]+)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # 5) forward references @id/x in layouts -> @+id/x
  find "$r" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  # 6) drop -v31+ qualified dirs (they need API 31+ framework resources)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[1-9]|[4-9][0-9])([^0-9].*)?$' -print0 | xargs -0 -r rm -rf
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
  pk+=("$p")
  case "$n" in material-*|appcompat-[0-9]*|constraintlayout-[0-9]*) first+=(-S "$r");; core-[0-9]*) last+=(-S "$r");; *) rest+=(-S "$r");; esac
done
# 7) expand aapt2 <macro> resources (material >= 1.7)
python3 "$(dirname "$0")/expand_macros.py" "$RES"
extra=$(IFS=:; echo "${pk[*]}")
# the app's assets sit beside its res
assets=(); [ -d "$APP_RES/../assets" ] && assets=(-A "$APP_RES/../assets")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$APP_RES" "${assets[@]}" "${first[@]}" "${rest[@]}" "${last[@]}" \
  --extra-packages "$extra" -I "$FW" -J "$GEN" -F "$OUT/resources.ap_"
echo "aapt: linked $(find "$GEN" -name R.java | wc -l) R classes into $GEN, resources in $OUT/resources.ap_"
