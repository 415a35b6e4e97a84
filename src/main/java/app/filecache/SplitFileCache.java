/*
 * Splits cached files between two disk caches that are created lazily and chosen per key. A key
 * whose reflectively read value is a LongKey goes to PRICEBOOK, and every other key goes to
 * MARKETING. getFile and put both route through selectCache, which is synchronized, as clear is.
 */
package app.filecache;

import a7.DataListener;

import app.money.LongKey;

import app.menu.ReflectionFields;

import e7.DiskCache;

import java.io.File;
import java.lang.reflect.Field;

import app.core2.DialogManager;

import kotlin.jvm.internal.Intrinsics;

import ol.ResultUtils;

import pc.CipherSetup;

public final class SplitFileCache extends FileCache {
  public static final CipherSetup sharedLock= new CipherSetup(23);
  public static volatile SplitFileCache instance;

  /**
   * Holds one slot per CacheType entry, indexed by CacheType.index; each slot stays null until
   * selectCache first needs it.
   */
  public final DiskCache[] caches=
      new DiskCache[CacheType.entries.toArray(new CacheType[0]).length];

  public SplitFileCache(File dir) {
    super(dir, 200*1024*1024);
  }

  @Override public final File getFile(DataListener key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return selectCache(key).getFile(key);
  }

  @Override public final void put(DataListener key, DialogManager value) {
    Intrinsics.checkNotNullParameter(key, "key");
    selectCache(key).put(key, value);
  }

  @Override public final synchronized void clear() {
    int i=0;
    for (DiskCache c: caches) {
      // i counts array slots, so the MARKETING slot is skipped and survives clear, and slots never
      // created are skipped too.
      if (i++!=CacheType.MARKETING.index&&c!=null) {
        c.clear();
      }
    }
  }

  public final synchronized DiskCache selectCache(DataListener k) {
    Field valueField;

    Object value=null;
    valueField= ReflectionFields.settingsValueField;
    Intrinsics.checkNotNullParameter(k, "key");

    // The settings value field is read first; a failed read is reported and treated as null, so
    // the item value field is tried next.
    try {
      value= ReflectionFields.settingsValueField.get(k);
    } catch (Throwable t) {
      ResultUtils.handleError(t);
      value= null;
    }

    if (value==null) {
      try {
        value= ReflectionFields.itemValueField.get(k);
      } catch (Throwable t) {
        ResultUtils.handleError(t);
      }

    }

    DiskCache cache;
    // A null value, or any value that is not a LongKey, selects MARKETING.
    CacheType type= (value instanceof LongKey ? CacheType.PRICEBOOK : CacheType.MARKETING);
    cache= caches[type.index];

    // The cache is created under this object's lock, so concurrent first lookups share one cache
    // of 100*1024*1024 (104,857,600) per type.
    if (cache==null) {
      File dir= new File(type.path);
      cache= new FileCache(dir, 100*1024*1024);
      caches[type.index]= cache;
    }

    return cache;
  }
}
