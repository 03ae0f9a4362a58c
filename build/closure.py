#!/usr/bin/env python3
"""Finds the largest set of the given sources that compiles on its own: javac over all of them, drop each file
with an error, again until none is left. Usage: closure.py OUTLIST [roots...]; prints rounds, writes the set."""
import os, re, subprocess, sys, glob
main = os.environ.get('MAIN', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
cp = open(main + '/target/cp.txt').read().strip() + ':' + main + '/target/aar-jars/*'
roots = [os.path.abspath(r) for r in sys.argv[2:]] or [main + '/src/main/java', main + '/stubs', main + '/target/generated-sources/r']
files = []
for r in roots:
    for dp, dn, fn in os.walk(r):
        for f in fn:
            if f.endswith('.java') and not re.search(r'\.\d+\.java$', f):
                files.append(os.path.join(dp, f))
files = set(files)
tag = main.strip('/').replace('/', '_')
lst, outd = f'/tmp/closure-files-{tag}.txt', f'/tmp/closure-out-{tag}'
rnd = 0
while True:
    rnd += 1
    open(lst, 'w').write('\n'.join(sorted(files)))
    out = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-implicit:none', '-encoding', 'UTF-8',
                          '--release', '17', '-cp', cp, '-d', outd, '@' + lst],
                         capture_output=True, text=True).stderr
    bad = set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error', out, re.M))
    print(f'round {rnd}: {len(files)} files, {len(bad)} with errors', flush=True)
    if not bad:
        if 'error' in out:
            print(out[-3000:])
        break
    files -= bad
open(sys.argv[1], 'w').write('\n'.join(sorted(os.path.relpath(f, main) for f in files)) + '\n')
