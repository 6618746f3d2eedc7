import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites a library jar that still names the old support library (android.support.*) to AndroidX,
 * in place, as the Android build's jetifier would. Usage: java build/Jetify.java JAR...
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    for (String arg : args) {
      File in = new File(arg);
      File out = new File(in.getParentFile(), "jetified-" + in.getName());
      processor.transform(Set.of(new FileMapping(in, out)), false);
      Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
      System.out.println("Jetify: " + in);
    }
  }
}
