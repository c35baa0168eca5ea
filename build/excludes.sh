#!/usr/bin/env bash
# Recomputes the pom's list of first-commit sources that don't compile yet: compiles src/main/java, stubs/lib
# and the generated R with javac, leaves out each file with an error, and repeats until the rest compiles.
# Needs target/ from a Maven run (mvn generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt).
# New files (not in the first commit) that fail are printed and not written to the pom.
set -uo pipefail
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
all=$(mktemp) out=$(mktemp -d) bad=$(mktemp)
{ find src/main/java stubs/lib target/generated-sources/r -name '*.java' 2>/dev/null; } | sort > "$all"
: > "$bad"
while true; do
    grep -vxFf "$bad" "$all" > "$all.in"
    rm -rf "$out" && mkdir -p "$out"
    errs=$(javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -proc:none -sourcepath /nonexistent -d "$out" \
        -cp "target/classes:$(cat target/cp.txt)" @"$all.in" 2>&1 | grep -oE '^[^ :]+\.java(:[0-9]+)?: error' | cut -d: -f1 | sort -u)
    [ -z "$errs" ] && break
    printf '%s\n' "$errs" >> "$bad"
    echo "round: $(echo "$errs" | wc -l) more files left out" >&2
done
firsts=$(git ls-tree -r --name-only "$first" src/main/java | sort)
excl=$(sort -u "$bad" | grep -xFf <(echo "$firsts") | sed 's|^src/main/java/||')
new=$(sort -u "$bad" | grep -vxFf <(echo "$firsts"))
[ -n "$new" ] && { echo "new files that don't compile:"; echo "$new"; } >&2
python3 - "$excl" <<'PY'
import re, sys
lines = [l for l in sys.argv[1].split('\n') if l]
block = ''.join('                        <exclude>%s</exclude>\n' % l for l in lines)
p = open('pom.xml').read()
p = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + block.rstrip('\n') + m.group(2), p, flags=re.S)
open('pom.xml', 'w').write(p)
PY
echo "left out: $(echo "$excl" | grep -c .) first-commit files" >&2
rm -rf "$all" "$all.in" "$out" "$bad"
