/*
 * Converts an absolute path inside an export folder to a "file:"-prefixed path that starts at the
 * timestamped folder name. It also turns such a path back into a full path under a given home
 * folder. main runs both directions on sample paths.
 */
package file;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelativePathHandler {

	private static final Logger LOG = LoggerFactory.getLogger(RelativePathHandler.class);

	public Path extractRelativePath(Path fullPath) {
		String pathString = fullPath.toString();
		int index = pathString.indexOf("_AW/Anlage");
		String relativeUrl = "file://" + pathString.substring(index - 18);
		return Paths.get(relativeUrl);
	}

	public Path createFullPath(Path home, Path relativePath) {
		String pathString = relativePath.toString();

		if (pathString.startsWith("file:/")) {
			// 27 = "file:/" (6) + "20210422_171050_V_AW" (20) + "/" (1), so
			// "file:/20210422_171050_V_AW/Anlage/x.LDT" becomes "Anlage/x.LDT", which is resolved
			// under a home folder that already ends in that export folder.
			Path newRelativePath = Paths.get(pathString.substring(27));
			return home.resolve(newRelativePath);
		} else {
			LOG.error("Unknown relative path {}", relativePath.toString());
			// Paths without the prefix give null, so callers have to check the result.
			return null;
		}
	}

	public Path createFullPath(Path home, String relativePath) {
		return createFullPath(home, Paths.get(relativePath));
	}

	public static void main(String[] args) {
		RelativePathHandler relativePathHandler = new RelativePathHandler();

		Path fullPath = Paths.get(
				"/Users/user/Documents/10001_praxis/FHIRfromtomedo/20210422_164534_V_AW/Anlage/Begegnung/19970715/urn:uuid:e58bde92-079d-4bd7-892b-b62ef79b8b11.LDT");
		LOG.info(relativePathHandler.extractRelativePath(fullPath).toString());

		Path relativePath = Paths.get(
				"file://20210422_171050_V_AW/Anlage/Begegnung/20020327/urn:uuid:0fc50446-402e-4530-af35-8495b9e1e452.LDT");
		Path homePath = Paths.get(
				"/Users/user/Documents/10001_praxis/FHIRfromtomedo/20210422_171050_V_AW");
		LOG.info(relativePathHandler.createFullPath(homePath, relativePath).toString());
	}

}
