// Build step that stands in for the Android Gradle plugin's resource work, run by gmavenplus at generate-sources:
// unpacks each AAR dependency (classes into the class output, res kept for aapt), runs Debian's aapt on the app's
// res and the AARs' res, writes R for the app and for each AAR package, and tells Robolectric where the manifest
// and the resource apk are.
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def rOut = new File(target, 'generated-sources/r')
def aapt = project.properties['aapt']
def frameworkRes = project.properties['framework.res']

def unzip = { File zip, File dest, Closure accept ->
    def zf = new ZipFile(zip)
    try {
        zf.entries().each { e ->
            if (e.isDirectory() || !accept(e.name)) return
            def out = new File(dest, e.name)
            out.parentFile.mkdirs()
            zf.getInputStream(e).withStream { ins -> out.withOutputStream { it << ins } }
        }
    } finally {
        zf.close()
    }
}

// 1. Unpack the AARs. Test-scope AARs only give classes to the test class path.
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        unzip(a.file, dir) { true }
    }
    def dest = a.scope == 'test' ? testClasses : classes
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }.each { jar -> unzip(jar, dest) { !it.startsWith('META-INF/') || it.startsWith('META-INF/services/') } }
    if (a.scope == 'test') return
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    libs << [dir: dir, pkg: pkg, depth: a.dependencyTrail.size()]
}
libs.sort { it.depth }

// 2. aapt1 rejects some aapt2-only forms: rewrite the unpacked copies.
def idNames = new TreeSet<String>()
def collectIds = { File res ->
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) (f.text =~ /@\+id\/([A-Za-z0-9_.]+)/).each { idNames << it[1] }
    }
}
libs.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.exists()) return
    def marker = new File(lib.dir, '.rewritten')
    if (!marker.exists()) {
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
            def t = f.text
            def n = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                    .replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
                    .replaceAll(/<attr name="android:lStar"[^>]*\/>/, '')
            n = n.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                block.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                        .replaceAll(/<attr format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
            }
            if (n != t) f.text = n
        }
        marker.text = 'done'
    }
    collectIds(res)
}
def appRes = new File(base, 'src/main/res')
if (appRes.exists()) collectIds(appRes)
def idsRes = new File(target, 'ids-res/values')
idsRes.mkdirs()
new File(idsRes, 'ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        idNames.collect { "    <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'

// 3. aapt: the app's res first, then the pre-declared ids, then each AAR's res, shallowest first.
rOut.mkdirs()
def symbols = new File(target, 'aapt-symbols')
symbols.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkRes]
if (appRes.exists()) cmd += ['-S', appRes.path]
cmd += ['-S', idsRes.parentFile.path]
libs.each { lib -> def res = new File(lib.dir, 'res'); if (res.exists()) cmd += ['-S', res.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
cmd += ['-J', rOut.path, '-F', apk.path, '--output-text-symbols', symbols.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)

// 4. Each AAR's own R, from its R.txt, with the final ids that aapt gave.
def finals = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) finals[m.group(2) + '/' + m.group(3)] = [m.group(1), m.group(4)]
}
def appPkg = 'com.telnovia.v2'
libs.findAll { it.pkg && it.pkg != appPkg }.groupBy { it.pkg }.each { pkg, group ->
    def types = new TreeMap<String, TreeMap<String, String>>()
    group.each { lib ->
        def rtxt = new File(lib.dir, 'R.txt')
        if (!rtxt.exists()) return
        rtxt.eachLine { line ->
            def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) .*$/
            if (!m.matches()) return
            def kind = m.group(1), type = m.group(2), name = m.group(3)
            def fin = finals[type + '/' + name]
            if (fin == null || fin[0] != kind) return
            types.computeIfAbsent(type) { new TreeMap() }[name] = kind == 'int[]' ?
                    "public static int[] ${name} = new int[] ${fin[1]};" : "public static int ${name} = ${fin[1]};"
        }
    }
    if (pkg == 'androidx.core' && types.styleable?.containsKey('ColorStateListItem_lStar')) {
        // android:lStar (API 31) is not in the framework that aapt knows: read the app attribute lStar instead.
        types.styleable['ColorStateListItem_android_lStar'] = 'public static int ColorStateListItem_android_lStar = ' +
                finals['styleable/ColorStateListItem_lStar'][1] + ';'
    }
    def dir = new File(rOut, pkg.replace('.', '/'))
    dir.mkdirs()
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    types.each { type, fields ->
        sb << "    public static final class ${type} {\n"
        fields.values().each { sb << "        ${it}\n" }
        sb << "    }\n"
    }
    sb << "}\n"
    new File(dir, 'R.java').text = sb.toString()
}

// 5. Robolectric reads these keys from the test class path.
def cfg = new File(testClasses, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_custom_package=${appPkg}\n"
