#!/usr/bin/env bash
# Brings every source that compiles into the build: makes R (android-resources.sh), finds the largest set of
# sources that compiles (closure.py), writes the rest into pom.xml's compiler <excludes> (set-excludes.py), and
# lists in the manifest the components of manifest-components.txt whose classes are built (manifest.py).
# Run from anywhere after a first `mvn -B test-compile` (which fetches the libraries); then run `mvn -B test`.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile
bash build/android-resources.sh
python3 build/closure.py target/built.txt src/main/java stubs target/generated-sources/r
python3 build/set-excludes.py . target/built.txt
python3 build/manifest.py . target/built.txt
