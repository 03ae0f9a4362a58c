#!/usr/bin/env python3
"""set-excludes.py DIR BUILT: writes into DIR/pom.xml's compiler <excludes> every source under DIR/src/main/java
and DIR/stubs that is not listed in BUILT (paths relative to DIR); a folder with none built is one pattern."""
import os, re, sys
d, built = sys.argv[1], set(l.strip() for l in open(sys.argv[2]) if l.strip())
gen = os.path.join(d, 'target/generated-sources/r')
out = []
for root in ('src/main/java', 'stubs'):
    base = os.path.join(d, root)
    for dp, dn, fn in sorted(os.walk(base)):
        dn.sort()
        rel = os.path.relpath(dp, base)
        srcs = sorted(f for f in fn if f.endswith('.java'))
        left = [f for f in srcs if os.path.join(root, rel, f).replace('/./', '/') not in built]
        if not left:
            continue
        pkgdir = '' if rel == '.' else rel + '/'
        generated = os.path.isdir(os.path.join(gen, rel)) and any(f.startswith('R') for f in os.listdir(os.path.join(gen, rel)))
        if len(left) == len(srcs) and not generated and rel != '.':
            out.append(f'{pkgdir}*.java')
        else:
            out.extend(pkgdir + f for f in left)
# the same relative pattern may come from both roots
seen, lines = set(), []
for p in out:
    if p not in seen:
        seen.add(p); p = p.replace('$', '?')  # Maven would read $$ in the pom as $
        lines.append(f'                        <exclude>{p}</exclude>')
pom = os.path.join(d, 'pom.xml')
s = open(pom).read()
s = re.sub(r'(<excludes>\n).*?(\n\s*</excludes>)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), s, count=1, flags=re.S)
open(pom, 'w').write(s)
print(f'{len(lines)} exclude patterns')
