// Stand-in for Room's copying open helper (minified b.p.m): before the first open, copies a prepackaged database from the configuration's (f) asset or file.
package b.p;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class m extends b.r.a.c_2 {
    public b.p.a_2 f; // the configuration (a_2 alone would name the inherited callback type)
    private boolean copied;

    public m(b.r.a.c_2.b_2 configuration) {
        super(configuration);
    }

    @Override
    public synchronized b.r.a.f.a_2 a() {
        if (!copied && f != null) {
            copied = true;
            copyIfMissing();
        }
        return super.a();
    }

    private void copyIfMissing() {
        File target = f.b.getDatabasePath(f.c);
        if (target.exists() || (f.n == null && f.o == null)) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = f.n != null ? f.b.getAssets().open(f.n) : new FileInputStream(f.o);
                OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot copy the prepackaged database " + f.c, e);
        }
    }
}
