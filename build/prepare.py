#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Mirrors src/main/java, less the files listed in pending-sources.txt, into target/src-main,
   the source folder that kotlinc and javac compile.
2. Unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, test-only AARs into
   target/test-classes: Maven puts no AAR on a class path.
3. Links the resources with Debian's aapt: src/main/res first, then each AAR's res folder,
   normalised to what aapt (API 29 framework) reads; writes R for com.priverel.coremark and
   for each library package, and the resource apk that Robolectric loads. aapt knows no
   res/navigation: the graphs go in as xml resources, and R.navigation names them by those ids.
4. Writes com/android/tools/test_config.properties for Robolectric.
5. Compiles the stand-in of SQLCipher's native library (stubs/native) into target/native.
"""
import filecmp
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.priverel.coremark'


def mirror_sources():
    pending = set()
    path = os.path.join(ROOT, 'pending-sources.txt')
    if os.path.exists(path):
        pending = {l.strip() for l in open(path) if l.strip() and not l.startswith('#')}
    out = os.path.join(TARGET, 'src-main')
    wanted = set()
    for base, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), SRC)
            if rel in pending or not f.endswith(('.java', '.kt')):
                continue
            wanted.add(rel)
            dst = os.path.join(out, rel)
            src = os.path.join(SRC, rel)
            if os.path.exists(dst) and filecmp.cmp(src, dst, shallow=False):
                continue
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)
    for base, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), out)
            if rel not in wanted:
                os.remove(os.path.join(base, f))


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith('.aar')]


def unpack(aar, classes_dir):
    """Extracts an AAR once into target/aar/NAME and copies its classes into classes_dir."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar', name)
    stamp = os.path.join(out, '.unpacked')
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, 'w').close()
    done = os.path.join(classes_dir, '.aar-classes-' + name)
    if not os.path.exists(done):
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        # keep services and Kotlin module files (top-level and extension functions)
                        if info.filename.startswith('META-INF/') and not (
                                info.filename.startswith('META-INF/services')
                                or info.filename.endswith('.kotlin_module')):
                            continue
                        z.extract(info, classes_dir)
        os.makedirs(classes_dir, exist_ok=True)
        open(done, 'w').close()
    return out


def framework_names():
    """The attributes and colours of aapt's framework, to drop what it doesn't know."""
    cache = os.path.join(TARGET, 'framework-names.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+)', dump)))
        open(cache, 'w').write('\n'.join(names))
    return set(open(cache).read().split())


VERSIONED = re.compile(r'-v(\d+)$')


def normalise_res(src, dst, known):
    """Copies a library's res folder into a form that Debian's aapt reads."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

    def framework_ok(kind, name):
        return kind + '/' + name in known

    def fix_attr_refs(text):
        # android: attributes in XML elements that the old framework lacks
        text = re.sub(r'\s+android:(\w+)="[^"]*"',
                      lambda m: m.group(0) if framework_ok('attr', m.group(1)) else '', text)
        text = re.sub(r'<item name="android:(\w+)"[^>]*(?:/>|>[^<]*</item>)',
                      lambda m: m.group(0) if framework_ok('attr', m.group(1)) else '', text)
        text = re.sub(r'\?android:(?:attr/)?(\w+)(?=["<\s])',
                      lambda m: m.group(0) if framework_ok('attr', m.group(1)) else '?attr/colorControlNormal', text)
        text = re.sub(r'@android:color/(\w+)',
                      lambda m: m.group(0) if framework_ok('color', m.group(1)) else '@android:color/black', text)
        text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    for folder in os.listdir(src):
        v = VERSIONED.search(folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if framework_ok('attr', m.group(1)) else '', text)
                text = re.sub(r'<dimen name="([^"]+)">\s*([-\d.]+)%\s*</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = fix_attr_refs(text)
            open(out, 'w', encoding='utf-8').write(text)


def aar_package(aar_dir):
    manifest = os.path.join(aar_dir, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def link_resources(aar_dirs):
    known = framework_names()
    res_dirs = []
    key = hashlib.sha1()
    for d in aar_dirs:
        src = os.path.join(d, 'res')
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(TARGET, 'aar-res', os.path.basename(d))
            if not os.path.exists(dst + '.done'):
                shutil.rmtree(dst, ignore_errors=True)
                normalise_res(src, dst, known)
                open(dst + '.done', 'w').close()
            res_dirs.append(dst)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    for base, _, files in list(os.walk(app_res)) + [(os.path.dirname(manifest), None, ['AndroidManifest.xml'])]:
        for f in sorted(files):
            p = os.path.join(base, f)
            key.update(p.encode())
            key.update(open(p, 'rb').read())
    for d in res_dirs:
        key.update(d.encode())
    stamp = os.path.join(TARGET, 'res.stamp')
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    apk = os.path.join(TARGET, 'resources.ap_')
    if os.path.exists(stamp) and open(stamp).read() == key.hexdigest() and os.path.exists(apk):
        return apk
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(TARGET, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--output-text-symbols', symbols]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res_for_aapt(app_res)]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    write_library_r(aar_dirs, os.path.join(symbols, 'R.txt'), gen)
    add_navigation_r(app_res, gen)
    open(stamp, 'w').write(key.hexdigest())
    return apk


def app_res_for_aapt(app_res):
    """Debian's aapt knows no res/navigation: the graphs go to aapt as xml resources."""
    nav = os.path.join(app_res, 'navigation')
    if not os.path.isdir(nav):
        return app_res
    copy = os.path.join(TARGET, 'app-res')
    shutil.rmtree(copy, ignore_errors=True)
    shutil.copytree(app_res, copy, ignore=shutil.ignore_patterns('navigation'))
    os.makedirs(os.path.join(copy, 'xml'), exist_ok=True)
    for f in os.listdir(nav):
        shutil.copyfile(os.path.join(nav, f), os.path.join(copy, 'xml', f))
    return copy


def add_navigation_r(app_res, gen):
    """R.navigation names the graphs by their xml ids; NavInflater reads them with getXml."""
    nav = os.path.join(app_res, 'navigation')
    if not os.path.isdir(nav):
        return
    path = os.path.join(gen, *PACKAGE.split('.'), 'R.java')
    text = open(path).read()
    fields = []
    for f in sorted(os.listdir(nav)):
        name = f[:-len('.xml')]
        m = re.search(r'public static final int %s=(0x[0-9a-f]+);' % name,
                      text[text.index('public static final class xml'):])
        fields.append('        public static final int %s=%s;' % (name, m.group(1)))
    text = text.replace('    public static final class xml',
                        '    public static final class navigation {\n%s\n    }\n    public static final class xml' % '\n'.join(fields), 1)
    open(path, 'w').write(text)


def write_library_r(aar_dirs, merged_txt, gen):
    merged = {}
    for line in open(merged_txt):
        parts = line.split(None, 3)
        if len(parts) == 4:
            merged[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    by_name = {}
    for (kind, name), value in merged.items():
        by_name.setdefault(name, value)
    packages = {}
    for d in aar_dirs:
        pkg = aar_package(d)
        txt = os.path.join(d, 'R.txt')
        if not pkg or pkg == PACKAGE or not os.path.exists(txt):
            continue
        fields = packages.setdefault(pkg, {})
        for line in open(txt):
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            kind, name = parts[1], parts[2]
            value = merged.get((kind, name)) or by_name.get(name)
            if value:
                fields.setdefault(kind, {})[name] = value
    for pkg, kinds in packages.items():
        out = ['package %s;' % pkg, '', 'public final class R {']
        for kind in sorted(kinds):
            out.append('  public static final class %s {' % kind)
            for name, (jtype, value) in sorted(kinds[kind].items()):
                out.append('    public static %s %s = %s;' % (jtype, name, value))
            out.append('  }')
        out.append('}')
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(out) + '\n')


def main():
    os.makedirs(TARGET, exist_ok=True)
    mirror_sources()
    main_aars = read_list('aars-main.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in main_aars]
    dirs = [unpack(a, os.path.join(TARGET, 'classes')) for a in main_aars]
    for a in test_aars:
        unpack(a, os.path.join(TARGET, 'test-classes'))
    apk = link_resources(order(dirs))
    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), apk, PACKAGE))
    native = os.path.join(TARGET, 'native')
    os.makedirs(native, exist_ok=True)
    subprocess.check_call(['gcc', '-shared', '-fPIC', '-o', os.path.join(native, 'libsqlcipher.so'),
                           os.path.join(ROOT, 'stubs', 'native', 'sqlcipher.c')])


FIRST = ['material', 'appcompat', 'appcompat-resources']


def order(dirs):
    """Libraries that others build on come last, so that a dependent's resource wins."""
    def rank(d):
        name = os.path.basename(d)
        for i, f in enumerate(FIRST):
            if re.match(re.escape(f) + r'-\d', name):
                return i
        return len(FIRST)
    return sorted(dirs, key=rank)


if __name__ == '__main__':
    main()
