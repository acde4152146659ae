#!/usr/bin/env python3
"""Writes res/values/public.xml and res/values/ids.xml so that aapt gives every resource that
res/ defines the value the committed com.raldabex.android.calculate.R table holds for it.
Ids are pinned when the table holds them and a layout or the Java code names them.
Run from the project's root after adding resources: python3 .ci/pin-resources.py"""
import glob, os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, "src/main/res")
TABLE = os.path.join(ROOT, "src/main/java/com/raldabex/android/calculate/R.java")

table, kind = {}, None
for line in open(TABLE, encoding="utf-8"):
    m = re.search(r"static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.search(r"static final int (\w+) = (0x[0-9a-fA-F]{8});", line)
    if m and kind != "styleable":
        table.setdefault(kind, {})[m.group(1)] = m.group(2)

defined = set()
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "bool": "bool", "integer": "integer", "string-array": "array",
              "integer-array": "array", "array": "array", "attr": "attr", "drawable": "drawable"}
for path in glob.glob(os.path.join(RES, "*", "*")):
    folder, name = path.split(os.sep)[-2:]
    kind = folder.split("-")[0]
    if kind == "values":
        if name in ("public.xml", "ids.xml"):
            continue
        text = open(path, encoding="utf-8").read()
        for tag, rname in re.findall(r"<([\w-]+)\s+name=\"([\w.]+)\"", text):
            if tag == "item":
                continue
            if tag in VALUE_TAGS:
                defined.add((VALUE_TAGS[tag], rname.replace(".", "_")))
        for rname in re.findall(r"<item\s+name=\"(\w+)\"\s+type=\"(\w+)\"", text):
            defined.add((rname[1], rname[0]))
    else:
        defined.add((kind, name.split(".")[0]))

named_ids = set()
for path in glob.glob(os.path.join(ROOT, "src/main/java/**/*.java"), recursive=True):
    named_ids.update(re.findall(r"R\.id\.(\w+)", open(path, encoding="utf-8").read()))
for path in glob.glob(os.path.join(RES, "layout*", "*.xml")) + glob.glob(os.path.join(RES, "menu*", "*.xml")):
    named_ids.update(re.findall(r"@\+?id/(\w+)", open(path, encoding="utf-8").read()))
ids = sorted(n for n in named_ids if n in table.get("id", {}))
defined.update(("id", n) for n in ids)

rows = sorted((k, n, table[k][n]) for k, n in defined if n in table.get(k, {}))
with open(os.path.join(RES, "values/ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <item type="id" name="%s" />\n' % n for n in ids)
    f.write("</resources>\n")
with open(os.path.join(RES, "values/public.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <public type="%s" name="%s" id="%s" />\n' % r for r in rows)
    f.write("</resources>\n")
print(len(rows), "pinned,", len(ids), "ids")
