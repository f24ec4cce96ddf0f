#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource under src/main/res pinned to its number in
R.java, and values/ids.xml declaring each id that a layout or menu names with @+id/.
Run from the project's top folder after adding or removing a resource."""
import os, re

R = open("src/main/java/com/alvodor/colorsmart/R.java").read()
numbers = {}
for block in re.finditer(r"static final class (\w+) \{(.*?)\n\t\}", R, re.S):
    for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", block.group(2)):
        numbers[(block.group(1), name)] = value

found, ids = set(), set()
TAGS = {"string": "string", "color": "color", "dimen": "dimen", "integer": "integer", "bool": "bool",
        "string-array": "array", "integer-array": "array", "array": "array", "style": "style",
        "plurals": "plurals", "attr": "attr"}
for folder in sorted(os.listdir("src/main/res")):
    kind = folder.split("-")[0]
    for file in sorted(os.listdir(os.path.join("src/main/res", folder))):
        text = open(os.path.join("src/main/res", folder, file), encoding="utf-8", errors="ignore").read()
        ids.update(re.findall(r'"@\+id/(\w+)"', text))
        if kind == "values":
            if file in ("public.xml", "ids.xml"):
                continue
            for tag, name in re.findall(r'<(string-array|integer-array|[a-z]+)\s+name="([\w.]+)"', text):
                if tag in TAGS:
                    found.add((TAGS[tag], name.replace(".", "_")))
            for type_, name in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text):
                found.add((type_, name))
        else:
            found.add((kind, file.split(".")[0]))
found.update(("id", i) for i in ids)
missing = sorted(f for f in found if f not in numbers)
if missing:
    raise SystemExit("not in R.java: %s" % missing)
with open("src/main/res/values/ids.xml", "w") as out:
    out.write("<resources>\n")
    out.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(ids))
    out.write("</resources>\n")
with open("src/main/res/values/public.xml", "w") as out:
    out.write("<resources>\n")
    for type_, name in sorted(found, key=lambda f: numbers[f]):
        out.write('    <public type="%s" name="%s" id="%s"/>\n' % (type_, name, numbers[(type_, name)]))
    out.write("</resources>\n")
