#!/usr/bin/env python3
"""manifest.py DIR BUILT: writes DIR/src/main/AndroidManifest.xml's components: each entry of manifest-components.txt whose class
is built (or lives in a library), the launcher SplashActivity and the Application class when they are built."""
import re, sys, os
d, built = sys.argv[1], set(l.strip() for l in open(sys.argv[2]) if l.strip())
def is_built(cls):
    rel = cls.replace('.', '/') + '.java'
    return any(b.endswith('/' + rel) for b in built)
here = os.path.dirname(os.path.abspath(__file__))
lines = []
for l in open(os.path.join(here, 'manifest-components.txt')):
    cls, xml = l.rstrip('\n').split('|', 1)
    if is_built(cls):
        lines.append('        ' + xml)
p = os.path.join(d, 'src/main/AndroidManifest.xml')
s = open(p).read()
start, end = '        <!-- components: BEGIN -->\n', '        <!-- components: END -->\n'
s = s[:s.index(start) + len(start)] + '\n'.join(lines) + ('\n' if lines else '') + s[s.index(end):]
app = 'com.lanvonix.LanvoNixApplication'
s = re.sub(r'<application\n(        android:name="[^"]*"\n)?', '<application\n' + (f'        android:name="{app}"\n' if is_built(app) else ''), s)
open(p, 'w').write(s)
print(len(lines), 'components;', 'application' if is_built(app) else 'no application class')
