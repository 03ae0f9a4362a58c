#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that Maven copied to target/aar-files, copies its classes to target/aar-jars, links the app's res/
# with the AARs' res/ against Debian's framework-res.apk into target/resources.ap_ (which Robolectric loads),
# and writes R for the app, for each library's package and for each package whose R the sources import, and
# ButterKnife's R2 (R with a new name) where the sources import it.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "aapt and $FRAMEWORK are needed: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar" "$T/aar-jars" "$T/aar-test-jars" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-jars" "$T/aar-test-jars" "$T/generated-sources/r"
for aar in "$T"/aar-files/*.aar; do
    dir="$T/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../aar-files/$(basename "$aar")")
done
res_args=() packages=()
for dir in "$T"/aar/*/; do
    name=$(basename "$dir")
    case "$name" in test-*) jars="$T/aar-test-jars" ;; *) jars="$T/aar-jars" ;; esac
    [ -f "$dir/classes.jar" ] && cp "$dir/classes.jar" "$jars/$name.jar"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && cp "$lib" "$jars/$name-$(basename "$lib")"; done
    case "$name" in test-*) continue ;; esac
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
sources=(src/main/java); [ -d stubs ] && sources+=(stubs)
# Packages whose R or R2 the project's sources import, besides the app's own.
own=$(grep -rhoE '^import [A-Za-z0-9_.]+\.R2?[.;]' "${sources[@]}" | sed -E 's/^import //; s/\.R2?[.;]$//' | sort -u)
packages+=($own)
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com\.lanvonix$' | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
# R2: ButterKnife's copy of R, for each package whose sources import it.
for pkg in $(grep -rhoE '^import [A-Za-z0-9_.]+\.R2[.;]' "${sources[@]}" | sed -E 's/^import //; s/\.R2[.;]$//' | sort -u) com.lanvonix; do
    dir="$T/generated-sources/r/${pkg//.//}"
    [ -f "$dir/R.java" ] && sed 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done
exit 0
