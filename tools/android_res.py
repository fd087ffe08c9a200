#!/usr/bin/env python3
"""Android build step for Maven, without Gradle or the Android SDK (run by exec-maven-plugin in generate-sources).

usage: android_res.py APP_PACKAGE ANDROID_ALL_JAR MIN_SDK TARGET_SDK      (cwd = the project dir)
input : target/aar/<groupId>.<artifactId>.aar (maven-dependency-plugin copy-dependencies), src/main/{AndroidManifest.xml,res,assets}
output: target/classes/            classes of every AAR (classes.jar + libs/*.jar)
        target/android/resources.ap_  binary manifest + resources.arsc + res + assets (Debian's aapt 1)
        target/generated-sources/r/   R.java of the app and of every library package (library R = its R.txt names, app values)
        target/test-classes/com/android/tools/test_config.properties   (Robolectric: manifest + resource apk)
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP_PKG, ANDROID_ALL, MIN_SDK, TARGET_SDK = sys.argv[1:5]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'  # Debian android-framework-res (API 29)
T, OUT, GEN = 'target', 'target/android', 'target/generated-sources/r'
TOOLS = 'http://schemas.android.com/tools'
ET.register_namespace('android', 'http://schemas.android.com/apk/res/android')
ET.register_namespace('tools', TOOLS)


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit('FAILED: %s\n%s%s' % (' '.join(cmd), p.stdout, p.stderr))
    return p.stdout


# 1. unpack AARs, in pom order (earlier = higher resource priority), then any others (transitive test AARs)
order = ['%s.%s' % re.search(r'<groupId>\s*(\S+?)\s*</groupId>\s*<artifactId>\s*(\S+?)\s*</artifactId>', d).groups()
         for d in re.findall(r'(?s)<dependency>.*?</dependency>', open('pom.xml').read())]
aars = sorted(glob.glob(T + '/aar/*.aar'), key=lambda f: (order.index(os.path.basename(f)[:-4]) if os.path.basename(f)[:-4] in order else 10**6, f))
shutil.rmtree(OUT, ignore_errors=True)
libs = []  # (dir, package)
os.makedirs(T + '/classes/META-INF', exist_ok=True)
for f in aars:
    d = OUT + '/aar/' + os.path.basename(f)[:-4]
    zipfile.ZipFile(f).extractall(d)
    for jar in glob.glob(d + '/classes.jar') + glob.glob(d + '/libs/*.jar'):
        with zipfile.ZipFile(jar) as z:
            z.extractall(T + '/classes', [n for n in z.namelist() if not n.startswith('META-INF/') or n.startswith('META-INF/services/')])
            for n in [n for n in z.namelist() if n.startswith('META-INF/') and n.endswith('.kotlin_module')]:
                # kotlinc finds top-level functions through these; give each a unique name
                with open(T + '/classes/META-INF/%s.%s' % (os.path.basename(d), os.path.basename(n)), 'wb') as out:
                    out.write(z.read(n))
    libs.append((d, ET.parse(d + '/AndroidManifest.xml').getroot().get('package')))

# 2. make AAR res readable for aapt 1: <id name=x/> -> <item type="id" .../>; <dimen>30%</dimen> -> fraction item; no format on android: attrs in a
#    styleable (aapt 1 takes it as a second definition); no attr twice in one styleable; @id/x -> @+id/x (forward refs)
def dedupe(m):
    seen = set()
    def keep(a):
        n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if n in seen:
            return ''
        seen.add(n)
        return a.group(0)
    return m.group(1) + re.sub(r'<attr\b[^>]*?/>|<attr\b.*?</attr>', keep, m.group(2), flags=re.S) + m.group(3)


def fix_res(res):
    for f in glob.glob(res + '/*/*.xml'):
        s = open(f, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            t = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
            t = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, t, flags=re.S)
        else:
            t = s.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


for d, p in libs:
    fix_res(d + '/res')

# 3. aapt 1 only has the API 29 framework (Debian's framework-res.apk); libraries name newer android: attrs and
#    colors (android:lStar, @android:color/system_*). A stub 'android' package gives aapt those names at their
#    real API 35 ids (read from android-all's android.R classes); at run time Robolectric has the real ones.
STUB = {'attr': '<attr name="%s"/>', 'id': '<item type="id" name="%s"/>', 'style': '<style name="%s" parent=""/>',
        'string': '<string name="%s"/>', 'dimen': '<dimen name="%s">0dp</dimen>', 'color': '<color name="%s">#000</color>',
        'drawable': '<item type="drawable" name="%s">#0000</item>', 'integer': '<integer name="%s">0</integer>',
        'bool': '<bool name="%s">false</bool>'}
have = set(re.findall(r'spec resource 0x01\w+ android:(\w+/[\w.]+)', run(['aapt', 'dump', 'resources', FRAMEWORK])))
stub = OUT + '/stub'
os.makedirs(stub + '/res/values')
open(stub + '/AndroidManifest.xml', 'w').write('<manifest package="android"/>\n')
vals, pub = [], []
javap = run(['javap', '-constants', '-cp', ANDROID_ALL] + ['android.R$' + t for t in STUB])
for typ, body in re.findall(r'class android\.R\$(\w+) \{(.*?)\n\}', javap, re.S):
    for name, i in re.findall(r'int (\w+) = (-?\d+);', body):
        name = name.replace('_', '.') if typ == 'style' else name
        if typ + '/' + name not in have:
            vals.append(STUB[typ] % name)
            pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, name, int(i)))
open(stub + '/res/values/values.xml', 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(vals))
open(stub + '/res/values/public.xml', 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(pub))
run(['aapt', 'package', '-f', '-x', '-M', stub + '/AndroidManifest.xml', '-S', stub + '/res', '-F', stub + '.apk'])

# 4. manifest: the app's own, with its package, without tools: markup. Library manifests are not merged:
#    Robolectric starts no library provider (androidx.startup initializers) anyway.
def strip_tools(e):
    for c in list(e):
        if c.get('{%s}node' % TOOLS) in ('remove', 'removeAll'):
            e.remove(c)
        else:
            strip_tools(c)
    for a in [a for a in e.attrib if a.startswith('{%s}' % TOOLS)]:
        del e.attrib[a]


man = ET.parse('src/main/AndroidManifest.xml').getroot()
man.set('package', man.get('package') or APP_PKG)
strip_tools(man)
text = ET.tostring(man, encoding='unicode').replace('${applicationId}', man.get('package'))
open(OUT + '/AndroidManifest.xml', 'w', encoding='utf-8').write(text)

# 5. assets: libraries first, the app's over them
os.makedirs(OUT + '/assets')
for d in [d for d, p in reversed(libs)] + ['src/main']:
    if os.path.isdir(d + '/assets'):
        shutil.copytree(d + '/assets', OUT + '/assets', dirs_exist_ok=True)

# 6. app res: aapt 1 knows no res/navigation type, so nav graphs go to res/xml (R.navigation is kept, see 8)
app_res = OUT + '/app-res'
shutil.copytree('src/main/res', app_res)
nav = [f[:-4] for f in os.listdir(app_res + '/navigation')] if os.path.isdir(app_res + '/navigation') else []
if nav:
    shutil.copytree(app_res + '/navigation', app_res + '/xml', dirs_exist_ok=True)
    shutil.rmtree(app_res + '/navigation')
    for f in glob.glob(app_res + '/*/*.xml'):
        s = open(f, encoding='utf-8').read()
        if '@navigation/' in s:
            open(f, 'w', encoding='utf-8').write(s.replace('@navigation/', '@xml/'))
fix_res(app_res)

# 7. aapt: resource apk and R.txt (every symbol with its final value; R.txt comes only with -J)
os.makedirs(OUT + '/r')
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--min-sdk-version', MIN_SDK, '--target-sdk-version', TARGET_SDK,
       '-M', OUT + '/AndroidManifest.xml', '-I', FRAMEWORK, '-I', stub + '.apk', '-A', OUT + '/assets',
       '-J', OUT + '/r', '--output-text-symbols', OUT, '-F', OUT + '/resources.ap_']
for d in [OUT + '/app-'] + [d + '/' for d, p in libs]:
    if os.path.isdir(d + 'res'):
        cmd += ['-S', d + 'res']
run(cmd)

# 8. R classes: the app's has every symbol; each library's has the names in its own R.txt, with the app's values
values = {}
for line in open(OUT + '/R.txt'):
    t, typ, name, val = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (t, val)
    if typ == 'xml' and name in nav:
        values[('navigation', name)] = (t, val)


def write_r(p, names):
    classes = {}
    for typ, name in names:
        t, val = values[(typ, name)]
        classes.setdefault(typ, []).append('    public static final %s %s = %s;\n' % (t, name, val))
    os.makedirs(GEN + '/' + p.replace('.', '/'), exist_ok=True)
    with open(GEN + '/' + p.replace('.', '/') + '/R.java', 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % p)
        for typ, fields in sorted(classes.items()):
            f.write('  public static final class %s {\n%s  }\n' % (typ, ''.join(fields)))
        f.write('}\n')


shutil.rmtree(GEN, ignore_errors=True)
write_r(man.get('package'), list(values))
missing = 0
for d, p in libs:
    if p != man.get('package') and os.path.exists(d + '/R.txt'):
        names = [tuple(l.split(' ')[1:3]) for l in open(d + '/R.txt') if l.count(' ') >= 3]
        missing += len([n for n in names if n not in values])
        if names:
            write_r(p, [n for n in names if n in values])
if missing:
    print('android_res.py: %d library R.txt names are not in the app table (left out)' % missing)

# 9. Robolectric reads the app's compiled resources through this file on the test class path
os.makedirs(T + '/test-classes/com/android/tools', exist_ok=True)
with open(T + '/test-classes/com/android/tools/test_config.properties', 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
        os.path.abspath(OUT + '/AndroidManifest.xml'), os.path.abspath(OUT + '/resources.ap_'), man.get('package')))
