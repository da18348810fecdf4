#!/usr/bin/env python3
"""Expands an AAR's res/ for Debian's aapt (v1), which links against API 29 and predates some of
aapt2's forms, and prints the AAR's package (for --extra-packages).
usage: aar_res.py AAR OUT_DIR

Rewrites: <macro> values inlined where they are used; no format on a framework attribute, and a
framework attribute named once per styleable; @id references in layouts declare the id (@+id),
since aapt v1 reads them before the view that declares it; percentage dimens as fraction items;
android:lStar (API 31) left out of a styleable, read through the library's own lStar (aapt.sh)."""
import os
import re
import sys
import zipfile

aar, out = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(aar) as z:
    z.extractall(out, [n for n in z.namelist() if n.startswith('res/')])
    manifest = z.read('AndroidManifest.xml').decode('utf-8')
print(re.search(r'package="([\w.]+)"', manifest).group(1))

files = [os.path.join(d, f) for d, _, fs in os.walk(out) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    if '/values' in path:
        macros.update(re.findall(r'<macro name="([\w.]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))


def one_framework_attr(styleable):
    seen = set()

    def keep(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return attr.group(0)
    return re.sub(r'<attr name="(android:\w+)"\s*/>', keep, styleable.group(0))


for path in files:
    text = original = open(path, encoding='utf-8').read()
    text = re.sub(r'\s*<macro name="[\w.]+">[^<]*</macro>', '', text)
    while '@macro/' in text:
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', one_framework_attr, text, flags=re.S)
    text = text.replace('<attr name="android:lStar"/>', '')
    text = re.sub(r'<dimen name="(\w+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if os.sep + 'layout' in path:
        text = text.replace('"@id/', '"@+id/')
    if text != original:
        open(path, 'w', encoding='utf-8').write(text)
