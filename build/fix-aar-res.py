"""aapt (v1) reads neither <id name=".."/>, nor an attribute named twice in one styleable, nor a
format given to an android: attribute, nor an @id/ used before its @+id/ in a layout: rewrites an
unpacked AAR's resource files into the forms it reads."""
import re, sys

def dedupe(styleable):
    seen = set()
    def one(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)
    return re.sub(r'<attr (?:format="[^"]*" )?name="([^"]+)"(?:[^/>]*/>|[^/>]*>.*?</attr>)', one, styleable.group(0), flags=re.S)

for path in sys.argv[1:]:
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
    fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', fixed)
    if "/layout" in path:
        fixed = fixed.replace('"@id/', '"@+id/')
    fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)
