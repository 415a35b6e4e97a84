/*
 * Holds several unrelated roles in one type, chosen by the constructor used and recorded in kinds:
 * a request queue singleton, a Paint wrapper, a keyframe animation spec, a position/period curve
 * feeding waveform shapes, a barcode column table, a handler thread owner and a lock-guarded slot
 * array. The four untyped fields position, slot, target and buffer change meaning with the role,
 * and each method casts them to the types its own role stores. A method must therefore only be
 * called on an instance built by the matching constructor, or its casts fail. Within the animation
 * role, interpolate, velocityAt and getDuration share the lazily made vectors in buffer and slot.
 */
package receipt;

import kotlin.Pair;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.b2;

import com.google.android.gms.internal.measurement.g3_2;
import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import ranges.BadgeUtils;

import tasks.Completion;

import core.Contract;

import app.priverel.misc.DispatchHolder;

import java.util.Arrays;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import detection.ResultPoint;

import graphics.ColorFactory;
import graphics.ColorFilterWrapper;
import graphics.EditorActionListener;

import text.StringUtils;

import retrofit2.Retrofit;

import animation.Converters;
import animation.DurationBasedSpec;
import animation.Easing;
import animation.Easings;
import animation.TwoWayConverter;
import animation.ValueVector;

import collections.CheckedListener;


import kotlin.jvm.internal.Intrinsics;

import threads.NamedThreadFactory;

import barcode.BoundingBox;
import barcode.RowIndicatorColumn;

import label.builder.JobGenerator;

import labels.LabelField;
import labels.LabelSizes;

import app.core2.RemoteConfigBuilder;

import app.barcode.LabelSize;

import app.update.ZplLabelBuilder;

// The roles of ReceiptBuilder other than the receipt, R8-merged into it (Firebase's messenger IPC
// client, Compose's keyframe and wave animation specs, a Paint wrapper, ZXing's PDF417 detection
// result, a handler thread, a slot pool), moved here unchanged: nothing in the app calls them.
// ReceiptBuilder.java keeps the receipt role. Stays pending.
final class ReceiptBuilderCopy {
/**
 * The animation interface methods work only on a kind 9 instance, whose target is the keyframe map
 * and whose position is the duration in milliseconds.
 */
public final class ReceiptBuilder implements JobGenerator, Contract, DurationBasedSpec {
   /**
    * Set once by getInstance, which builds it with the kind 0 constructor.
    */
   public static ReceiptBuilder instance;
   public static ReceiptBuilder secondaryInstance;
   /**
    * Role selector set by each constructor: 0 request queue, 3 column table, 6 handler thread, 7
    * slot array, 8 paint, 9 keyframes; toString switches on it.
    */
   public final int kinds;
   /**
    * Role-dependent number: duration in ms (9), column count (3), slot count (7), last blend mode
    * (8), wave shape (curve role), 1 for the request queue.
    */
   public int position;
   /**
    * Holds the current connection (0), a lock (6, 7), the bounding box (3), the last filter
    * wrapper (8) or the shared velocity vector (9).
    */
   public Object slot;
   /**
    * Holds the Paint, the keyframe map, the column metadata, the Handler, the periods array or the
    * application context, depending on kind.
    */
   public Object target;
   public Object buffer;

   /**
    * Leaves position at 0, so waveform falls to its sine default, and leaves the arrays null until
    * the caller stores them.
    */
   public ReceiptBuilder(int kinds, byte marker) {
      this.kinds = kinds;
   }

   /**
    * Synchronized so concurrent first calls build one instance; its single worker thread is named
    * "MessengerIpcClient" and the unconfigurable wrapper stops callers from reconfiguring the
    * pool.
    */
   public static synchronized ReceiptBuilder getInstance(Context context) {
      if (instance == null) {
         instance = new ReceiptBuilder(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
      }

      return instance;
   }

   public void setColor2(long color) {
      int argb = ColorFactory.toArgb(color);
      ((Paint)this.target).setColor(argb);
   }

   /**
    * The wrapper is kept in slot and only its nativeFilter reaches the Paint; a null wrapper
    * clears the filter.
    */
   public void setColorFilter2(ColorFilterWrapper wrapper) {
      ColorFilter filter = null;
      this.slot = wrapper;
      if (wrapper != null) {
         filter = wrapper.nativeFilter;
      }

      ((Paint)this.target).setColorFilter(filter);
   }

   /**
    * A quality equal to 0 under filterQualityEquals turns bitmap filtering off; any other quality
    * turns it on.
    */
   public void setFilterBitmap2(int filterQuality) {
      boolean filterBitmap;
      if (!ColorFactory.filterQualityEquals(filterQuality, 0)) {
         filterBitmap = true;
      } else {
         filterBitmap = false;
      }

      ((Paint)this.target).setFilterBitmap(filterBitmap);
   }

   public void setShader2(Shader shader) {
      this.buffer = shader;
      ((Paint)this.target).setShader(shader);
   }

   /**
    * Code 0 is BUTT, 1 ROUND, 2 SQUARE; an unknown code falls back to BUTT. getCapCode maps back
    * the same way.
    */
   public void setStrokeCap2(int capCode) {
      Cap cap = ColorFactory.strokeCapEquals(capCode, 2) ? Cap.SQUARE
              : ColorFactory.strokeCapEquals(capCode, 1) ? Cap.ROUND
              : ColorFactory.strokeCapEquals(capCode, 0) ? Cap.BUTT : Cap.BUTT;
      ((Paint)this.target).setStrokeCap(cap);
   }

   /**
    * Code 0 is MITER, 1 ROUND, 2 BEVEL; an unknown code falls back to MITER, matching getJoinCode.
    */
   public void setStrokeJoin2(int joinCode) {
      Join join = ColorFactory.strokeJoinEquals(joinCode, 0) ? Join.MITER
              : ColorFactory.strokeJoinEquals(joinCode, 2) ? Join.BEVEL
              : ColorFactory.strokeJoinEquals(joinCode, 1) ? Join.ROUND : Join.MITER;
      ((Paint)this.target).setStrokeJoin(join);
   }

   public void setStrokeWidth2(float width) {
      ((Paint)this.target).setStrokeWidth(width);
   }

   /**
    * Only 1 gives STROKE; 0 and every other code give FILL.
    */
   public void setStyle2(int styleCode) {
      Style style;
      if (styleCode == 1) {
         style = Style.STROKE;
      } else {
         style = Style.FILL;
      }

      ((Paint)this.target).setStyle(style);
   }

   /**
    * Synchronized so the connection swap cannot interleave with another enqueue: if the current
    * connection in slot refuses the request, a fresh one replaces it and takes the request. The
    * returned task comes from the request's own taskSource. Level 3 is Log.DEBUG.
    */
   public synchronized Completion enqueue(DeviceTypeTable request) {
      if (Log.isLoggable("MessengerIpcClient", 3)) {
         Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
      }
      if (!((LogCategory) slot).sendRequest(request)) {
         LogCategory connection = new LogCategory(this);
         slot = connection;
         connection.sendRequest(request);
      }
      return request.taskSource.task;
   }

   @Override
   public boolean isReady() {
      return false;
   }

   /**
    * Converts nanoseconds to milliseconds and clamps into 0..duration. An exact keyframe time
    * returns that keyframe's value; at or past the end the target comes back, at 0 the initial
    * value. Between keyframes it blends the nearest earlier and later values using the earlier
    * keyframe's easing, or linear before any keyframe. Example: keyframes 100 and 300, duration
    * 400, time 200 ms gives fraction easing(0.5).
    */
   @Override
   public ValueVector interpolate(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      int index = 0;
      int clampedTime = (int) BadgeUtils.coerceIn(playTimeMillis - 0, 0L, getSize());
      Integer key = clampedTime;
      Map keyframes = (Map) this.target;
      if (keyframes.containsKey(key)) {
         return (ValueVector) ((Pair) CheckedListener.getValue(keyframes, clampedTime)).getFirst();
      }
      int endTime = this.position;
      if (clampedTime >= endTime) {
         return targetValue;
      }
      if (clampedTime <= 0) {
         return initialValue;
      }
      Easing easing = Easings.linear;
      Iterator iterator = keyframes.entrySet().iterator();
      ValueVector startValue = initialValue;
      int startTime = 0;
      // Find the keyframes surrounding the current time
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         int keyTime = ((Number) entry.getKey()).intValue();
         Pair keyframe = (Pair) entry.getValue();
         // Map order is insertion order, so the startTime check keeps the latest keyframe before
         // the time even if entries are out of order.
         if (clampedTime > keyTime && keyTime >= startTime) {
            startValue = (ValueVector) keyframe.getFirst();
            easing = (Easing) keyframe.getSecond();
            startTime = keyTime;
            continue;
         }
         // endTime shrinks on each match, so the earliest keyframe after the time wins.
         if (clampedTime < keyTime && keyTime <= endTime) {
            targetValue = (ValueVector) keyframe.getFirst();
            endTime = keyTime;
         }
      }
      // clampedTime lies strictly between startTime and endTime here, so the divisor is never zero
      // and the raw fraction is inside 0..1.
      float fraction = easing.transform((float) (clampedTime - startTime) / (endTime - startTime));
      // The result vector is made once and reused, so each call overwrites the vector returned by
      // the previous call; callers must copy values they keep.
      if (this.buffer == null) {
         this.buffer = initialValue.newVector();
         this.slot = initialValue.newVector();
      }
      int size = startValue.size();
      for (; index < size; index++) {
         ValueVector valueVector = (ValueVector) this.buffer;
         if (valueVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }
         float from = startValue.get(index);
         float to = targetValue.get(index);
         TwoWayConverter converter = Converters.floatConverter;
         // Linear blend per component: from 10, to 20, fraction 0.25 gives 12.5.
         valueVector.set(index, to * fraction + (1 - fraction) * from);
      }
      ValueVector valueVector = (ValueVector) this.buffer;
      if (valueVector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("valueVector");
         throw null;
      }
      return valueVector;
   }

   /**
    * Keeps positions sorted: a missing position's negative search result becomes its insertion
    * point, and an existing position inserts before its twin. Example: positions [0, 0.5, 1],
    * insert 0.25, search gives -2, index 1, arraycopy shifts to [0, 0.5, 0.5, 1], then index 1
    * becomes 0.25.
    */
   public void insertKeyFrame(double keyPosition, float period) {
      int newLength = ((float[])this.target).length + 1;
      int index = Arrays.binarySearch((double[])this.buffer, keyPosition);
      if (index < 0) {
         index = -index - 1;
      }

      this.buffer = Arrays.copyOf((double[])this.buffer, newLength);
      this.target = Arrays.copyOf((float[])this.target, newLength);
      this.slot = new double[newLength];
      double[] positions = (double[])this.buffer;
      System.arraycopy(positions, index, positions, index + 1, newLength - index - 1);
      ((double[])this.buffer)[index] = keyPosition;
      ((float[])this.target)[index] = period;
   }

   /**
    * Walks the entries of the column's E array between P(top.y) and P(bottom.y), tracking
    * barcodeRow as the f value of the last kept entry. The same f grows the current height, f one
    * higher records the largest height seen; any other jump is dropped if it goes backwards,
    * reaches metadata.f or exceeds the index. Otherwise the jump is scaled by maxRowHeight minus 2
    * when that height is over 2, and the entry is dropped if any of that many earlier entries is
    * non-null. Example: height 4, jump 2 looks back 4 entries.
    */
   public void resolveConflicts(g3_2 column) {
      if (column != null) {
         RowIndicatorColumn rowIndicator = (RowIndicatorColumn) column;
         b2[] codewords = (b2[]) rowIndicator.E;
         for (b2 codeword : codewords) {
            if (codeword != null) {
               codeword.c();
            }
         }
         b2 metadata = (b2) this.target;
         rowIndicator.removeIncorrectCodewords(codewords, metadata);
         BoundingBox boundingBox = (BoundingBox) rowIndicator.s;
         boolean isLeft = rowIndicator.isLeft;
         ResultPoint top = isLeft ? boundingBox.topLeft : boundingBox.topRight;
         ResultPoint bottom = isLeft ? boundingBox.bottomLeft : boundingBox.bottomRight;
         int codewordsRow = rowIndicator.P((int) top.y);
         int lastRow = rowIndicator.P((int) bottom.y);
         int barcodeRow = -1;
         int currentRowHeight = 0;
         int maxRowHeight = 1;
         for (; codewordsRow < lastRow; codewordsRow++) {
            b2 codeword = codewords[codewordsRow];
            if (codeword != null) {
               int rowNumber = codeword.f;
               int rowDifference = rowNumber - barcodeRow;
               if (rowDifference == 0) {
                  currentRowHeight++;
               } else {
                  if (rowDifference == 1) {
                     maxRowHeight = Math.max(maxRowHeight, currentRowHeight);
                     barcodeRow = codeword.f;
                  } else {
                     if (rowDifference < 0 || rowNumber >= metadata.f || rowDifference > codewordsRow) {
                        codewords[codewordsRow] = null;
                        continue;
                     }
                     if (maxRowHeight > 2) {
                        rowDifference *= maxRowHeight - 2;
                     }
                     // A jump reaching back to or past the first index counts as found without
                     // looking, which also keeps the look-back from indexing below 0.
                     boolean closePreviousCodewordFound = rowDifference >= codewordsRow;
                     for (int offset = 1; offset <= rowDifference && !closePreviousCodewordFound; offset++) {
                        closePreviousCodewordFound = codewords[codewordsRow - offset] != null;
                     }
                     if (closePreviousCodewordFound) {
                        codewords[codewordsRow] = null;
                        continue;
                     }
                     barcodeRow = codeword.f;
                  }
                  currentRowHeight = 1;
               }
            }
         }
      }
   }

   /**
    * Lazily starts one HandlerThread named "CameraThread" under the slot lock; position must be
    * above 0, otherwise it throws. Later calls reuse the Handler until stopThread clears it.
    */
   public void ensureThread() {
      synchronized (this.slot) {
         if ((Handler) this.target == null) {
            if (this.position <= 0) {
               throw new IllegalStateException("CameraThread is not open");
            }
            HandlerThread thread = new HandlerThread("CameraThread");
            this.buffer = thread;
            thread.start();
            this.target = new Handler(((HandlerThread) this.buffer).getLooper());
         }
      }
   }

   /**
    * Java monitors are reentrant, so the nested synchronized block in ensureThread does not block
    * here.
    */
   public void post2(Runnable runnable) {
      synchronized (this.slot) {
         this.ensureThread();
         ((Handler) this.target).post(runnable);
      }
   }

   /**
    * Estimates velocity as the change over the last millisecond times 1000, giving units per
    * second. Example: 10 at 99 ms and 10.5 at 100 ms give 500. At time 0 the initial velocity
    * comes back unchanged.
    */
   @Override
   public ValueVector velocityAt(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      int index = 0;
      long clampedTime = BadgeUtils.coerceIn(playTimeMillis - 0, 0L, getSize());
      if (clampedTime <= 0L) {
         return initialVelocity;
      }
      ValueVector previousValue = this.interpolate((clampedTime - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
      // The earlier value is copied out because the next interpolate call overwrites the same
      // shared vector.
      float[] previous = new float[previousValue.size()];
      for (int i = 0; i < previous.length; i++) {
         previous[i] = previousValue.get(i);
      }
      ValueVector currentValue = this.interpolate(clampedTime * 1000000L, initialValue, targetValue, initialVelocity);
      if (this.buffer == null) {
         this.buffer = initialValue.newVector();
         this.slot = initialValue.newVector();
      }
      int size = previousValue.size();
      for (; index < size; index++) {
         ValueVector velocityVector = (ValueVector) this.slot;
         if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
         }
         velocityVector.set(index, (currentValue.get(index) - previous[index]) * 1000.0F);
      }
      ValueVector velocityVector = (ValueVector) this.slot;
      if (velocityVector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }
      return velocityVector;
   }

   @Override
   public int getDerivativeOrder() {
      return 0;
   }

   @Override
   public ValueVector valueAt(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      return this.velocityAt(this.getDuration(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   /**
    * Ignores its arguments and converts the stored millisecond duration to nanoseconds: 400 gives
    * 400,000,000.
    */
   @Override
   public long getDuration(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      return this.getSize() * 1000000L;
   }

   @Override
   public int getSize() {
      return this.position;
   }

   /**
    * Clamps time to 0..1 and returns the integral of the piecewise linear period up to it, adding
    * slot's accumulated value at the lower key. The keys must bracket the time, so a first key at
    * 0 and a last at or above 1 are needed. Example: positions [0, 1], periods [1, 1], slot [0,
    * 0], time 0.5: search -2, upper 1, lower 0, slope 0, result 0.5.
    */
   public double interpolateValue(double time) {
      double result = 1.0;
      if (time < 0.0) {
         time = 0.0;
      } else if (time > 1.0) {
         time = 1.0;
      }

      int index = Arrays.binarySearch((double[])this.buffer, time);
      // A time exactly at the first key yields 0.
      if (index <= 0) {
         if (index != 0) {
            int insertion = -index;
            int upper = insertion - 1;
            int lower = insertion - 2;
            float[] periods = (float[])this.target;
            float upperPeriod = periods[upper];
            float lowerPeriod = periods[lower];
            double[] positions = (double[])this.buffer;
            double upperPosition = positions[upper];
            double lowerPosition = positions[lower];
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            // Integral of the piecewise linear period up to time
            result = (time * time - lowerPosition * lowerPosition) * slope / 2.0
                    + ((time - lowerPosition) * (lowerPeriod - slope * lowerPosition) + ((double[])this.slot)[lower]);
         } else {
            result = 0.0;
         }
      }

      return result;
   }

   /**
    * Inverse of setStrokeCap2; a null cap reads as 0.
    */
   public int getCapCode() {
      Cap strokeCap = ((Paint)this.target).getStrokeCap();
      int capCode;
      if (strokeCap == null) {
         capCode = 0;
      } else {
         switch (strokeCap) {
            case BUTT:
               capCode = 0;
               break;
            case ROUND:
               capCode = 1;
               break;
            case SQUARE:
               capCode = 2;
               break;
            default:
               capCode = 0;
         }
      }

      return capCode;
   }

   /**
    * Inverse of setStrokeJoin2; a null join reads as 0.
    */
   public int getJoinCode() {
      Join strokeJoin = ((Paint)this.target).getStrokeJoin();
      int joinCode;
      if (strokeJoin == null) {
         joinCode = 0;
      } else {
         switch (strokeJoin) {
            case MITER:
               joinCode = 0;
               break;
            case BEVEL:
               joinCode = 2;
               break;
            case ROUND:
               joinCode = 1;
               break;
            default:
               joinCode = 0;
         }
      }

      return joinCode;
   }

   /**
    * Adds phase to the integrated position and picks the shape from position. At value 0.25: shape
    * 1 gives signum(0.25) = 1 (square, +1 for the first half cycle), shape 3 gives 1.5 % 2 - 1 =
    * 0.5 (a ramp from -1 to 1), shape 2 gives 1 - |2 - 2| = 1. Any shape not listed gives sin(2π
    * value).
    */
   public double waveform(double time, double phase) {
      double value = this.interpolateValue(time) + phase;
      double offset;
      switch (this.position) {
         case 1:
            return Math.signum(0.5 - value % 1.0);
         case 2:
            offset = Math.abs((value * 4.0 + 1.0) % 4.0 - 2.0);
            break;
         case 3:
            return (value * 2.0 + 1.0) % 2.0 - 1.0;
         case 4:
            offset = (value * 2.0 + 1.0) % 2.0;
            break;
         case 5:
            return Math.cos((phase + value) * 6.283185307179586);
         case 6: {
            double triangle = 1.0 - Math.abs(value * 4.0 % 4.0 - 2.0);
            offset = triangle * triangle;
            break;
         }
         case 7:
            throw null;
         default:
            return Math.sin(6.283185307179586 * value);
      }
      return 1.0 - offset;
   }

   /**
    * Kind 1 prints the position and period arrays; kind 3 prints one line per entry index with a "
    * f|e" cell per column, or a blank cell where the column or entry is null. A null first column
    * falls back to the last column for the row count. The Formatter is closed by
    * try-with-resources after its text is taken.
    */
   @Override
   public String toString() {
      switch (this.kinds) {
         case 1:
            return "pos =" + Arrays.toString((double[])this.buffer) + " period=" + Arrays.toString((float[])this.target);
         case 3: {
            g3_2[] columns = (g3_2[])this.buffer;
            g3_2 rowIndicatorColumn = columns[0];
            int columnCount = this.position;
            if (rowIndicatorColumn == null) {
               rowIndicatorColumn = columns[columnCount + 1];
            }
            try (Formatter formatter = new Formatter()) {
               for (int codewordsRow = 0; codewordsRow < ((b2[]) rowIndicatorColumn.E).length; codewordsRow++) {
                  formatter.format("CW %3d:", Integer.valueOf(codewordsRow));
                  for (int barcodeColumn = 0; barcodeColumn < columnCount + 2; barcodeColumn++) {
                     g3_2 column = columns[barcodeColumn];
                     if (column == null) {
                        formatter.format("    |   ");
                     } else {
                        b2 codeword = ((b2[]) column.E)[codewordsRow];
                        if (codeword == null) {
                           formatter.format("    |   ");
                        } else {
                           formatter.format(" %3d|%3d", Integer.valueOf(codeword.f), Integer.valueOf(codeword.e));
                        }
                     }
                  }
                  formatter.format("%n");
               }
               return formatter.toString();
            }
         }
         default:
            return super.toString();
      }
   }

   /**
    * Needs a running thread in buffer; clearing buffer and target lets the next ensureThread start
    * a new one.
    */
   public void stopThread() {
      synchronized (this.slot) {
         ((HandlerThread) this.buffer).quit();
         this.buffer = null;
         this.target = null;
      }
   }

   /**
    * Maps 0..1 to 0..255 with Math.rint, which rounds halves to even: 0.5 gives 127.5, then 128.
    */
   public void setOpacity(float opacity) {
      int alpha = (int) (float) Math.rint(opacity * 255.0F);
      ((Paint)this.target).setAlpha(alpha);
   }

   /**
    * Skips the Paint when the mode equals the stored one in position. API 29 and above set it
    * through EditorActionListener; older levels use a PorterDuffXfermode built from the converted
    * mode.
    */
   public void setBlendMode(int blendMode) {
      if (!ColorFactory.blendModeEquals(this.position, blendMode)) {
         this.position = blendMode;
         int sdkInt = Build.VERSION.SDK_INT;
         Paint paint = (Paint)this.target;
         if (sdkInt >= 29) {
            EditorActionListener.INSTANCE.setBlendMode(paint, blendMode);
         } else {
            paint.setXfermode(new PorterDuffXfermode(ColorFactory.toPorterDuffMode(blendMode)));
         }
      }
   }

   /**
    * Keeps the application context, so the static singleton holds no shorter-lived context; the
    * executor goes in buffer.
    */
   public ReceiptBuilder(Context context, ScheduledExecutorService service) {
      this.kinds = 0;
      this.slot = new LogCategory(this);
      this.position = 1;
      this.buffer = service;
      this.target = context.getApplicationContext();
   }

   /**
    * Makes size empty slots, a counter starting at 0 and a ReentrantLock guarding them.
    */
   public ReceiptBuilder(int size) {
      this.kinds = 7;
      this.position = size;
      this.target = new AtomicInteger(0);
      this.buffer = new Retrofit[size];
      this.slot = new ReentrantLock();
   }

   /**
    * The plain object in slot is the monitor for ensureThread, post2 and stopThread; position 0
    * means ensureThread throws until it is raised.
    */
   public ReceiptBuilder() {
      this.kinds = 6;
      this.position = 0;
      this.slot = new Object();
   }

   /**
    * Allocates two more entries than metadata.b columns, which toString reads at index 0 and
    * columnCount + 1.
    */
   public ReceiptBuilder(b2 metadata, BoundingBox boundingBox) {
      this.kinds = 3;
      this.target = metadata;
      int columnCount = this.position = metadata.b;
      this.slot = boundingBox;
      this.buffer = new g3_2[columnCount + 2];
   }

   /**
    * position starts at 3, so setBlendMode with a mode equal to 3 under blendModeEquals changes
    * nothing until another mode is set.
    */
   public ReceiptBuilder(Paint paint) {
      this.kinds = 8;
      this.target = paint;
      this.position = 3;
   }

   /**
    * Keys are millisecond Integer times and values Pairs of value vector and easing; the
    * LinkedHashMap's insertion order is the order interpolate scans.
    */
   public ReceiptBuilder(LinkedHashMap keyframes, int duration) {
      this.kinds = 9;
      this.target = keyframes;
      this.position = duration;
   }
}
}
