// Android packaging steps that Gradle's Android plugin would run, for Maven (run at initialize):
// puts AAR classes on the class paths, links the app's and libraries' res with Debian's aapt,
// writes R for the app and each library, and tells Robolectric where the manifest and res are.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def framework = '/usr/share/android-framework-res/framework-res.apk'
def aarRoot = new File(target, 'aar')
def resRoot = new File(target, 'aar-res')
def genR = new File(target, 'generated-sources/r')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

// 1. AARs: classes.jar and libs/*.jar take the artifact's place on every class path.
def libs = []
def resolved = new LinkedHashSet(project.artifacts)
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    if (!dir.exists()) new java.util.zip.ZipFile(a.file).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            f.bytes = z.getInputStream(e).bytes
        }
    }
    resolved.remove(a)
    def cls = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar', null, jarHandler)
    cls.file = new File(dir, 'classes.jar')
    resolved.add(cls)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId + '-' + j.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        extra.file = j
        resolved.add(extra)
    }
    // the old support library and android.arch keep their classes only: their res clash with androidx
    if (a.scope != 'test' && !(a.groupId in ['com.android.support', 'android.arch.core', 'android.arch.lifecycle'])) libs << [artifact: a, dir: dir]
}
project.setResolvedArtifacts(resolved)

// 2. Library res, fixed for aapt 1 (API 29 framework).
def frameworkAttrs = new HashSet()
("aapt dump resources $framework").execute().text.eachLine { l ->
    def m = l =~ /spec resource 0x0101\p{XDigit}{4} android:attr\/(\w+)/
    if (m.find()) frameworkAttrs << m.group(1)
}
def dropUnknownAndroidAttrs = { String s ->
    s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in frameworkAttrs ? all : '' }
    s = s.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { all, n -> n in frameworkAttrs ? all : '' }
    s = s.replaceAll(/<item name="android:(\w+)"[^>]*\/>/) { all, n -> n in frameworkAttrs ? all : '' }
    s.replaceAll(/(?s)<attr\b[^>]*?name="android:(\w+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, n, e -> n in frameworkAttrs ? all : '' }
}
def order = ['appcompat', 'appcompat-resources', 'constraintlayout', 'coordinatorlayout', 'drawerlayout',
             'viewpager2', 'recyclerview', 'fragment', 'activity', 'transition', 'cardview', 'media',
             'vectordrawable-animated', 'vectordrawable', 'emoji2-views-helper', 'emoji2', 'customview',
             'savedstate', 'core-ktx', 'core', 'startup-runtime', 'profileinstaller']
libs.sort { a, b ->
    def ia = order.indexOf(a.artifact.artifactId), ib = order.indexOf(b.artifact.artifactId)
    (ia < 0 ? -1 : ia) <=> (ib < 0 ? -1 : ib) ?: a.artifact.artifactId <=> b.artifact.artifactId
}
def resDirs = []
libs.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    def out = new File(resRoot, lib.dir.name)
    resDirs << out
    if (out.exists()) return
    def macros = [:]
    res.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /<macro name="(\w+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] } }
    res.eachDir { d ->
        def v = (d.name =~ /-v(\d+)/)
        if (v.find() && v.group(1).toInteger() > 29) return
        d.eachFile { f ->
            def dest = new File(new File(out, d.name), f.name)
            dest.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
            def s = f.getText('UTF-8')
            macros.each { k, val -> s = s.replace("@macro/$k", val) }
            if (d.name.startsWith('values')) {
                s = s.replaceAll(/<macro name="\w+">[^<]*<\/macro>/, '')
                s = s.replaceAll(/<id name="(\w+)"\s*\/>/, '<item type="id" name="$1"/>')
                s = s.replaceAll(/<id name="(\w+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                s = s.replaceAll(/<dimen name="(\w+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                s = s.replaceAll(/(?s)<declare-styleable name="(\w+)">(.*?)<\/declare-styleable>/) { all, name, body ->
                    def seen = new HashSet()
                    body = body.replaceAll(/(?s)<attr\b[^>]*?name="android:(\w+)"[^>]*?(\/>|>.*?<\/attr>)/) { a2, n, e ->
                        seen.add(n) ? "<attr name=\"android:$n\"/>" : ''
                    }
                    "<declare-styleable name=\"$name\">$body</declare-styleable>"
                }
            } else {
                s = s.replaceAll(/"@id\//, '"@+id/')
            }
            dest.setText(dropUnknownAndroidAttrs(s), 'UTF-8')
        }
    }
}

// 3. aapt: the app's R (and its own modules' packages), the resource apk, and R.txt.
genR.mkdirs()
def rtxt = new File(target, 'rtxt')
rtxt.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', framework,
           '-J', genR.path, '-F', new File(target, 'resources.ap_').path,
           '--output-text-symbols', rtxt.path,
           '--extra-packages', 'cn.lorvira.common:cn.lorvira.base:cn.lorvira.i18n',
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', new File(base, 'src/main/assets').path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")

// 4. Each library's R, from its own R.txt with the final ids of the app's R.txt.
def finalIds = [:]
new File(rtxt, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    if (p.length == 4) finalIds["${p[1]} ${p[2]}"] = p[3]
}
def byPackage = [:].withDefault { new TreeMap().withDefault { new TreeMap() } }
libs.each { lib ->
    def r = new File(lib.dir, 'R.txt')
    def manifest = new File(lib.dir, 'AndroidManifest.xml')
    if (!r.exists() || !manifest.exists()) return
    def pkg = (manifest.text =~ /package="([\w.]+)"/).with { it.find() ? it.group(1) : null }
    if (!pkg || pkg == 'com.belromex.shucang') return
    r.eachLine { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        def v = finalIds["${p[1]} ${p[2]}"] ?: (p[0] == 'int[]' ? '{ }' : '0')
        byPackage[pkg][p[1]][p[2]] = [p[0], v]
    }
}
byPackage.each { pkg, types ->
    def f = new File(genR, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "package $pkg;\n\npublic final class R {\n"
        types.each { type, entries ->
            w << "  public static final class $type {\n"
            entries.each { name, tv -> w << "    public static final ${tv[0]} $name = ${tv[1]};\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}

// 5. ARouter's compiler knows only the old support Fragment: jetify it, as Android's build does,
// into the local repository as version 1.5.2-androidx, which kapt takes.
def repo = new File(session.localRepository.basedir, 'com/alibaba/arouter-compiler')
def jetified = new File(repo, '1.5.2-androidx/arouter-compiler-1.5.2-androidx.jar')
if (!jetified.exists()) {
    jetified.parentFile.mkdirs()
    // the class-file constant: a two-byte length, then the name
    def from = '\u0000\u001fandroid.support.v4.app.Fragment'
    def to = '\u0000\u001eandroidx.fragment.app.Fragment'
    new java.util.zip.ZipFile(new File(repo, '1.5.2/arouter-compiler-1.5.2.jar')).withCloseable { z ->
        new java.util.zip.ZipOutputStream(new FileOutputStream(jetified)).withCloseable { out ->
            z.entries().each { e ->
                def bytes = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    bytes = new String(bytes, 'ISO-8859-1').replace(from, to).getBytes('ISO-8859-1')
                }
                out.putNextEntry(new java.util.zip.ZipEntry(e.name))
                out << bytes
                out.closeEntry()
            }
        }
    }
    new File(repo, '1.5.2-androidx/arouter-compiler-1.5.2-androidx.pom').text =
            new File(repo, '1.5.2/arouter-compiler-1.5.2.pom').text.replaceFirst('<version>1.5.2</version>', '<version>1.5.2-androidx</version>')
}

// 6. Source roots and Robolectric's config.
[genR, new File(base, 'stubs/src')].each { project.addCompileSourceRoot(it.path) }
project.addTestCompileSourceRoot(new File(base, 'stubs/host').path)
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${new File(target, 'resources.ap_').path}
android_custom_package=com.belromex.shucang
"""
