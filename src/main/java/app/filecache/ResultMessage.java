/*
 * Carries one main-handler message from a FileDownloader: either a result code with an optional
 * failure, or a chunk position held in startIndex and endIndex.
 */
package app.filecache;

import errors.TivaException;

public final class ResultMessage {
  public final FileDownloader owner;
  public int code;
  public TivaException failure;
  public int startIndex, endIndex;

  public ResultMessage(FileDownloader owner, int code, TivaException failure) {
    this.owner = owner;
    this.code = code;
    this.failure = failure;
  }

  /**
   * This is the progress form; FileDownloader passes the chunk number as start and -1 as end.
   */
  public ResultMessage(FileDownloader owner, int start, int endIncl) {
    this.owner = owner;
    this.startIndex = start;
    this.endIndex = endIncl;
  }
}
