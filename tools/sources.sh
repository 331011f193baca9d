#!/usr/bin/env bash
# sources.sh BASEDIR OUTDIR "EXCLUDED..."     (run by Maven in generate-sources)
# The tree kotlinc and javac compile: src/main/java and stubs/ (the stand-ins), as symbolic links,
# less the first-commit sources the build file lists as not compiled (paths or globs under the roots).
set -euo pipefail
base=$1; out=$2; excluded=${3:-}
rm -rf "$out"; mkdir -p "$out"
for root in src/main/java stubs; do
  if [ -d "$base/$root" ]; then cp -rs "$base/$root/." "$out/"; fi
done
cd "$out"
for pattern in $excluded; do rm -rf $pattern; done
