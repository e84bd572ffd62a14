/*
 * Rewrites each input archive named on the command line to its paired output path, using the
 * Jetifier processor with its default mapping config.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Usage: Jetify in.aar out.aar [in2.aar out2.aar ...] : rewrites android.support references to androidx. */
public class Jetify {
    public static void main(String[] a) {
        Set<FileMapping> m = new HashSet<>();
        // Arguments pair up as input then output, so three arguments give one mapping and the odd
        // last one is ignored.
        for (int i = 0; i + 1 < a.length; i += 2) m.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(m, false, false);
    }
}
