// Build step for the backend stand-in (stubs/server), run by gmavenplus at generate-test-resources: the setting that
// points every host name the app calls at this machine. It writes
//   target/hosts     - each host name found as https://<host> in src/main/java, mapped to a loopback address,
//                      read by the JVM through -Djdk.net.hosts.file;
//   target/stubs.jks - a self-signed certificate whose SAN holds every one of those names: the server's key, and the
//                      JVM's trust store through -Djavax.net.ssl.trustStore (password changeit).
// The standard build directory (target) gets 127.0.0.1; a private build directory gets an address of its own in
// 127.0.0.0/8, so that test runs in several build directories can each serve port 443 at the same time.
def base = project.basedir
def target = new File(project.build.directory)
def names = new TreeSet<String>()
new File(base, 'src/main/java').eachFileRecurse { f ->
    if (f.name.endsWith('.java')) (f.text =~ /https:\/\/([A-Za-z0-9.-]+\.example|maps\.googleapis\.com)/).each { names << it[1] }
}
def hash = target.canonicalPath.hashCode() & 0xffff
def ip = target.canonicalFile == new File(base, 'target').canonicalFile ? '127.0.0.1' : "127.${hash >> 8}.${hash & 0xff}.1"
target.mkdirs()
def hosts = new File(target, 'hosts')
def text = names.collect { "${ip} ${it}" }.join('\n') + '\n'
def jks = new File(target, 'stubs.jks')
if (hosts.exists() && hosts.text == text && jks.exists()) return
hosts.text = text
jks.delete()
def keytool = new File(System.getProperty('java.home'), 'bin/keytool').path
def cmd = [keytool, '-genkeypair', '-alias', 'stubs', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
           '-dname', 'CN=backend stand-in', '-ext', 'SAN=' + names.collect { "dns:${it}" }.join(','),
           '-keystore', jks.path, '-storepass', 'changeit', '-keypass', 'changeit']
def proc = cmd.execute()
def out = new StringBuilder()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new RuntimeException('keytool failed:\n' + out)
