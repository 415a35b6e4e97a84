package catalog;

import android.text.TextUtils;

import app.settings.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import model.ApiUrl;

import kotlin.Pair;

public final class FileEntry implements Cloneable {

  public int id;
  public String title;
  public String mimeType;
  public String fileName;
  public String checksum;
  public int fileCount;
  public List entries;
  public int minVersion;
  public int maxVersion;
  public String fileUrl;

  // A smart set's columns (smart_sets), as CursorEntityMapper type 1 reads them; items is filled
  // with the set's items later.
  public String description;
  public int classificationId;
  public int nacsCategoryId;
  public String pdfFileName;
  public String imageFileName;
  public String creationDate;
  public String modifiedDate;
  public int itemsCount;
  public List items;
  /** pdfFileName under the name the smart set details screen opens and downloads it by. */
  public String pdfFilePath;

  public FileEntry() {
  }

  /**
   * The copy is shallow, so both copies share the same entries list. The exception cannot occur
   * because the class implements Cloneable.
   */
  public final FileEntry copy() {
    try {
      return (FileEntry) this.clone();
    } catch (CloneNotSupportedException ex) {
      throw new RuntimeException(ex);
    }
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return (FileEntry) super.clone();
  }

  public final String loadFile() {
    // A null or empty fileName yields "" instead of a URL.
    if (TextUtils.isEmpty(this.fileName)) {
      return "";
    }
    AppPreferences prefs = ApiUrl.serverAddress;
    String fileName = this.fileName;
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    return ApiUrl.buildUrl("SmartSetFile", new Pair("fileName", fileName));
  }

  /** loadFile under the name ItemImageResolver uses for a catalog order's picture. */
  public final String getAvailableImageUrl() {
    return loadFile();
  }

}
