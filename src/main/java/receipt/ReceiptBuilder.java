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
import com.google.android.material.datepicker.k;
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

/**
 * The constructor picks one role and records it in kinds. position, slot, target and buffer change
 * meaning and type with that role, so calling a method that belongs to another role throws a
 * ClassCastException or NullPointerException.
 */
public final class ReceiptBuilder implements JobGenerator, Contract, DurationBasedSpec {
   public static ReceiptBuilder instance;
   public static ReceiptBuilder secondaryInstance;
   // Selects which of the roles below this instance plays
   public final int kinds;
   public int position;
   public Object slot;
   public Object target;
   public Object buffer;

   public ReceiptBuilder(int kinds, byte marker) {
      this.kinds = kinds;
   }

   /**
    * Built once under the class lock with a one-thread scheduled executor that callers cannot
    * reconfigure.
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
    * The wrapper is stored in slot even when null, and null clears the Paint's filter.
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
    * Any quality other than 0 turns bitmap filtering on.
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

   /**
    * The shader is also kept in buffer.
    */
   public void setShader2(Shader shader) {
      this.buffer = shader;
      ((Paint)this.target).setShader(shader);
   }

   /**
    * Codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code falls back to BUTT.
    * getCapCode maps back the same way.
    */
   public void setStrokeCap2(int capCode) {
      Cap cap = ColorFactory.strokeCapEquals(capCode, 2) ? Cap.SQUARE
              : ColorFactory.strokeCapEquals(capCode, 1) ? Cap.ROUND
              : ColorFactory.strokeCapEquals(capCode, 0) ? Cap.BUTT : Cap.BUTT;
      ((Paint)this.target).setStrokeCap(cap);
   }

   /**
    * Codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back to MITER,
    * matching getJoinCode.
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
    * Only 1 means STROKE; every other code fills.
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
    * Requests are queued in call order under the instance lock. If the current connection refuses
    * a request, a new connection replaces it and receives the request. Logging happens only when
    * DEBUG (3) is enabled.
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
    * Takes a play time in nanoseconds and reads target as a map from millisecond times to
    * Pair(value, easing). position is the total duration in ms, and time is clamped to [0,
    * position]. The returned vector is buffer, which is reused, so its contents change on the next
    * call.
    */
   @Override
   public ValueVector interpolate(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      int index = 0;
      int clampedTime = (int) BadgeUtils.coerceIn(playTimeMillis - 0, 0L, getSize());
      Integer key = clampedTime;
      Map keyframes = (Map) this.target;
      // Keys must be Integer for this lookup to hit. A hit returns the stored vector itself, not
      // buffer.
      if (keyframes.containsKey(key)) {
         return (ValueVector) ((Pair) CheckedListener.getValue(keyframes, clampedTime)).getFirst();
      }
      int endTime = this.position;
      // Past the end returns targetValue and time 0 returns initialValue, unless a keyframe sits
      // exactly there.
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
         // Keeps the latest keyframe before the time as the segment start, along with its easing,
         // and the earliest keyframe after it as the end. Map order does not matter here. With no
         // earlier keyframe the segment starts at 0 from initialValue with linear easing.
         if (clampedTime > keyTime && keyTime >= startTime) {
            startValue = (ValueVector) keyframe.getFirst();
            easing = (Easing) keyframe.getSecond();
            startTime = keyTime;
            continue;
         }
         if (clampedTime < keyTime && keyTime <= endTime) {
            targetValue = (ValueVector) keyframe.getFirst();
            endTime = keyTime;
         }
      }
      // The divisor is never zero, because clampedTime lies strictly between startTime and
      // endTime. Example: a keyframe at 100 ms, duration 300 and time 200 ms give easing(100 /
      // 200) = easing(0.5).
      float fraction = easing.transform((float) (clampedTime - startTime) / (endTime - startTime));
      // buffer and slot are created together on first use, shaped like initialValue. velocityAt
      // writes into slot.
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
    * Inserts a (position, period) pair and keeps buffer sorted so that interpolateValue's search
    * stays valid. buffer and target must have equal lengths, because the new length is taken from
    * target. A position that is already present is inserted at the index the search returns. slot
    * is replaced by a zero-filled array of the new length, so the running totals must be refilled
    * before interpolateValue is used.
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
      // Shifts the positions from index onward one place right, into the slot that copyOf added.
      // Example: {0.0, 1.0} with 0.5 gives index 1 and then {0.0, 0.5, 1.0}.
      System.arraycopy(positions, index, positions, index + 1, newLength - index - 1);
      ((double[])this.buffer)[index] = keyPosition;
      ((float[])this.target)[index] = period;
   }

   /**
    * Walks one column's codewords from the row at the top of the bounding box to the row at the
    * bottom, on the edge chosen by isLeft. It nulls every codeword whose f value (used here as the
    * row number) does not fit the sequence accepted so far. A null column does nothing.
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
         // barcodeRow starts at -1, so a first codeword with f 0 counts as the next row.
         // currentRowHeight counts the consecutive codeword rows sharing one f, and maxRowHeight
         // keeps the tallest such run, never below 1.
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
                     // A backward jump, an f not below metadata.f, or a jump larger than the
                     // number of rows walked so far is rejected. The codeword is dropped and the
                     // height counters are left unchanged.
                     if (rowDifference < 0 || rowNumber >= metadata.f || rowDifference > codewordsRow) {
                        codewords[codewordsRow] = null;
                        continue;
                     }
                     // A jump of several rows is widened by the row height seen so far. With
                     // maxRowHeight 4, a jump of 2 checks the 4 preceding slots.
                     if (maxRowHeight > 2) {
                        rowDifference *= maxRowHeight - 2;
                     }
                     // Starting at true when the window would reach row 0 or earlier keeps
                     // codewordsRow - offset from going negative. Otherwise any non-null codeword
                     // inside the window drops this one.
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
                  // Every accepted change of row starts a new run of height 1.
                  currentRowHeight = 1;
               }
            }
         }
      }
   }

   /**
    * Starts the handler thread lazily under the slot lock, and throws unless position is above 0.
    * After stopThread clears target, the next call starts a fresh thread.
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
    * Holding the lock across ensureThread and post keeps stopThread from clearing target in
    * between. Java monitors are reentrant, so the nested lock in ensureThread does not block.
    */
   public void post2(Runnable runnable) {
      synchronized (this.slot) {
         this.ensureThread();
         ((Handler) this.target).post(runnable);
      }
   }

   public String getWidthCode() {
      return isLabel3() ? String.valueOf(this.getBase() * 4) : String.valueOf(this.getBase() * 2);
   }

   /**
    * Samples interpolate 1 ms apart and scales the difference by 1000 to get units per second. The
    * result goes into slot, which is reused across calls. Time 0 returns initialVelocity
    * unchanged.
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
         velocityVector.set(index, (previousValue.get(index) - currentValue.get(index)) * 1000.0F);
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

   @Override
   public long getDuration(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      // Converts the duration in ms to nanoseconds: 300 ms gives 300,000,000.
      return this.getSize() * 1000000L;
   }

   @Override
   public int getSize() {
      return this.position;
   }

   /**
    * Clamps time to [0, 1] and returns the accumulated period along the piecewise linear curve.
    * buffer holds the positions, target the periods and slot the running totals.
    */
   public double interpolateValue(double time) {
      double result = 1.0;
      if (time < 0.0) {
         time = 0.0;
      } else if (time > 1.0) {
         time = 1.0;
      }

      // positions in buffer must be sorted ascending for this search. A negative result encodes
      // the insertion point, so upper is the first position above time and lower the last one
      // below it. The stored positions must reach 0 and 1 so that both neighbours exist.
      int index = Arrays.binarySearch((double[])this.buffer, time);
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
            // Between two stored positions the period is linear, so this adds its integral from
            // positions[lower] to time onto slot[lower]. slot[lower] must already hold the
            // integral up to positions[lower]. Example: positions {0, 1}, periods {2, 2}, slot[0]
            // = 0 and time 0.5 give 0.5 * 2 = 1.0.
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            // Integral of the piecewise linear period up to time
            result = (time * time - lowerPosition * lowerPosition) * slope / 2.0
                    + ((time - lowerPosition) * (lowerPeriod - slope * lowerPosition) + ((double[])this.slot)[lower]);
         } else {
            // An exact hit on the first position is where accumulation starts, so the result is 0.
            result = 0.0;
         }
      }

      return result;
   }

   public String getValueString() {
      return String.valueOf(this.getBase());
   }

   /**
    * The base is 114 on label size 3 and 126 otherwise. getWidthCode gives 456 or 252, and
    * getAltString gives 342 or 126.
    */
   public int getBase() {
      return isLabel3() ? 114 : 126;
   }

   public String getAltString() {
      return isLabel3() ? String.valueOf(this.getBase() * 3) : this.getValueString();
   }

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
    * Advances the cursor by 25 and returns the new value: 100 gives "125".
    */
   public String nextPosition() {
      return String.valueOf(this.position += 25);
   }

   @Override
   public String toString() {
      switch (this.kinds) {
         case 1:
            return "pos =" + Arrays.toString((double[])this.buffer) + " period=" + Arrays.toString((float[])this.target);
         // One line per codeword row, with f|e for each column and blanks where the column or
         // codeword is null.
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
    * Element 0 of list supplies the order-level fields, and every element, element 0 included,
    * prints as an item row. An empty list throws at list.get(0). This method needs slot to hold
    * the RemoteConfigBuilder, target the PrintSettingsExternal and buffer the ZplLabelBuilder.
    * position is the running row cursor: nextPosition adds 25 and nextOffset adds 35, so every
    * call moves all later lines.
    */
   @Override
   public DispatchHolder generate(List list) {

      DispatchHolder jobHolder = new DispatchHolder(29);
      Map<LabelField, String> orderInfo = (Map<LabelField, String>) list.get(0);

      String time = orderInfo.get(LabelField.PRINT_TIME);
      RemoteConfigBuilder config = (RemoteConfigBuilder) slot;
      String width = (String) config.labelWidth;
      // width must parse as an int. On label size 3 the first title line uses width / 2 - 35 and
      // font 2, so width "812" gives "371".
      String printTitle1 = isLabel3() ? String.valueOf(Integer.parseInt(width) / 2 - 35) : width;
      int printTitle1Font = isLabel3() ? 2 : 3;
      Map<LabelField, LabelSizes> fieldSizes = (Map<LabelField, LabelSizes>) config.fieldSizes;

      LabelSizes printTitle1Sizes = fieldSizes.get(LabelField.PRINT_TIME);
      DispatchHolder printTitleLine1 = ((ZplLabelBuilder) buffer).textBlock(printTitle1, "1", printTitle1Font, printTitle1Sizes.label, printTitle1Sizes.valueOne, printTitle1Sizes.valueTwo, printTitle1Sizes.valueThree, printTitle1Sizes.valueFour, time);

      orderInfo = (Map<LabelField, String>) list.get(0);
      String username = orderInfo.get(LabelField.USER_NAME);
      PrintSettingsExternal settings = (PrintSettingsExternal) target;
      DispatchHolder printTitleLine2;

      // For any label size whose ordinal is not 1, the issuer line goes through setFont at half
      // the width, e.g. "406" for width "812".
      if (settings.labelSize.ordinal() != 1) {
         LabelSizes printTitle1Sizes2 = fieldSizes.get(LabelField.USER_NAME);
         printTitleLine2 = ((ZplLabelBuilder) buffer).setFont(printTitle1Sizes2.label, printTitle1Sizes2.valueOne, printTitle1Sizes2.valueTwo, String.valueOf(Integer.valueOf(width) / 2), printTitle1Sizes2.valueFour, k.n("Issued by ", username));
      }
      else
      {
         LabelSizes printTitle2Sizes = fieldSizes.get(LabelField.USER_NAME);
         printTitleLine2 = ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, printTitle2Sizes.label, printTitle2Sizes.valueOne, printTitle2Sizes.valueTwo, printTitle2Sizes.valueThree, printTitle2Sizes.valueFour, k.n("Issued by ", username));
      }

      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocationCode = orderInfo.get(LabelField.LOCATION_CODE);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocation = orderInfo.get(LabelField.LOCATION_NAME);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocationAddress = orderInfo.get(LabelField.LOCATION_ADDRESS);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocationCity = orderInfo.get(LabelField.LOCATION_CITY_STATE);

      List<String> orderSummary = new LinkedList<>();
      LabelSizes orderSizes = fieldSizes.get(LabelField.ORDER_TYPE);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes.label, orderSizes.valueOne, orderSizes.valueTwo, orderSizes.valueThree, orderSizes.valueFour, "--== CREDIT PICKUP ==--").lines);

      LabelSizes orderSizes2 = fieldSizes.get(LabelField.LOCATION_CODE);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes2.label, orderSizes2.valueOne, orderSizes2.valueTwo, orderSizes2.valueThree, orderSizes2.valueFour, k.n("Location: ", orderLocationCode)).lines);

      LabelSizes orderSizes3 = fieldSizes.get(LabelField.LOCATION_NAME);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes3.label, orderSizes3.valueOne, orderSizes3.valueTwo, orderSizes3.valueThree, orderSizes3.valueFour, orderLocation).lines);

      LabelSizes orderSizes4 = fieldSizes.get(LabelField.LOCATION_ADDRESS);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "2", 3, orderSizes4.label, orderSizes4.valueOne, orderSizes4.valueTwo, orderSizes4.valueThree, orderSizes4.valueFour, orderLocationAddress).lines);

      LabelSizes orderSizes5 = fieldSizes.get(LabelField.LOCATION_CITY_STATE);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes5.label, orderSizes5.valueOne, orderSizes5.valueTwo, orderSizes5.valueThree, orderSizes5.valueFour, orderLocationCity).lines);

      orderInfo = (Map<LabelField, String>) list.get(0);
      String creditReference = orderInfo.get(LabelField.CREDIT_REFERENCE);
      DispatchHolder referenceNumber;
      if (TextUtils.isEmpty(creditReference)) {
         referenceNumber = new DispatchHolder(29);
      } else {
         LabelSizes orderSizes6 = fieldSizes.get(LabelField.CREDIT_REFERENCE);
         String ln = isLabel3() ? "CREDIT REFERENCE#: %s" : "CREDIT REF#: %s";
         referenceNumber = ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes6.label, orderSizes6.valueOne, orderSizes6.valueTwo, orderSizes6.valueThree, orderSizes6.valueFour, String.format(ln, creditReference));
      }

      creditReference = ((Map<LabelField, String>) list.get(0)).get(LabelField.CREDIT_REFERENCE);

      List<String> creditReferenceDetails = new LinkedList<>();

      // The header row starts at DESCRIPTION_LABEL's valueFour, which must parse as an int.
      // Without a credit reference it moves up 35, since no reference line prints.
      position = Integer.parseInt(fieldSizes.get(LabelField.DESCRIPTION_LABEL).valueFour);

      if (TextUtils.isEmpty(creditReference)){
         position -= 35;
      }

      LabelSizes itemDescriptionSizes = fieldSizes.get(LabelField.DESCRIPTION_LABEL);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, itemDescriptionSizes.valueThree, String.valueOf(position), "Description").lines);
      LabelSizes skuSizes = fieldSizes.get(LabelField.SKU);
      // Item and Qty each move 25 down. Cost, ExtCost and ExtRtl reuse the current row, and Retail
      // moves down only when not on label size 3.
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(skuSizes.label, skuSizes.valueOne, skuSizes.valueTwo, skuSizes.valueThree, nextPosition(), "Item").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.QUANTITY);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, String.valueOf(0), nextPosition(), "Qty").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.COST);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, getValueString(), String.valueOf(position), "Cost").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.EXTENDED_COST);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, String.valueOf(getBase() * 2), String.valueOf(position), "ExtCost").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.RETAIL);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, getAltString(), isLabel3() ? String.valueOf(position) : nextPosition(), "Retail").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, getWidthCode(), String.valueOf(position), "ExtRtl").lines);

      // The box under the header sits 35 below the last header row.
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(String.valueOf(0), nextOffset(), width).lines);

      List<String> itemDetails = new LinkedList<>();
      // The first item starts 25 below that box.
      position += 25;
      // For each item the cursor moves 25 for the SKU, 25 for the quantity, 25 for the retail line
      // except on label size 3, and then 50. That is 125 per item, or 100 on label size 3. A
      // printed UPC2 line adds 25 and a return reason adds 35.
      for (Map<LabelField, String> map : (List<Map<LabelField, String>>) list) {

         if (map.get(LabelField.RETURN_REASON) != null) {
            String returnReason = map.get(LabelField.RETURN_REASON);
            List<String> returnList = new LinkedList<>();
            LabelSizes returnReasonSizes = fieldSizes.get(LabelField.RETURN_REASON);
            returnList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, returnReasonSizes.label, returnReasonSizes.valueOne, returnReasonSizes.valueTwo, returnReasonSizes.valueThree, String.valueOf(position), StringUtils.concat("- ", returnReason.toUpperCase(), " -")).lines);

            position += 35;
            itemDetails.addAll(returnList);
         }

         LabelSizes descriptionSizes = fieldSizes.get(LabelField.DESCRIPTION);
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, descriptionSizes.label, descriptionSizes.valueOne, descriptionSizes.valueTwo, descriptionSizes.valueThree, String.valueOf(position), map.get(LabelField.DESCRIPTION)).lines);

         LabelSizes skuSizes1 = fieldSizes.get(LabelField.SKU);
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, skuSizes1.label, skuSizes1.valueOne, skuSizes1.valueTwo, skuSizes1.valueThree, nextPosition(), String.format("SKU:%s", map.get(LabelField.SKU))).lines);

         LabelSizes upcSizes = fieldSizes.get(LabelField.UPC);
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, upcSizes.label, upcSizes.valueOne, upcSizes.valueTwo, upcSizes.valueThree, String.valueOf(position), String.format("UPC: %s", TextUtils.isEmpty(map.get(LabelField.UPC)) ? "-" : map.get(LabelField.UPC))).lines);

         // Every item map must carry UNIT_SIZE. UPC2 prints only when UNIT_SIZE is not exactly
         // "1".
         if (!map.get(LabelField.UNIT_SIZE).equals("1")) {
            upcSizes = fieldSizes.get(LabelField.UPC2);
            itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, upcSizes.label, upcSizes.valueOne, upcSizes.valueTwo, upcSizes.valueThree, nextPosition(), String.format("UPC2:%s", TextUtils.isEmpty(map.get(LabelField.UPC2)) ? "-" : map.get(LabelField.UPC2))).lines);
         }

         // A missing IS_EACH, or any value other than "true" in any case, prints as cases.
         boolean isEach = Boolean.valueOf(map.get(LabelField.IS_EACH));
         String qty = String.format(isEach ? "%s ea" : "%s cs", map.get(LabelField.QUANTITY));
         LabelSizes quantitySizes = fieldSizes.get(LabelField.QUANTITY);
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, quantitySizes.label, quantitySizes.valueOne, quantitySizes.valueTwo, quantitySizes.valueThree, nextPosition(), qty).lines);

         String cost = map.get(LabelField.COST);
         LabelSizes costSizes = fieldSizes.get(LabelField.COST);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, costSizes.label, costSizes.valueOne, costSizes.valueTwo, getValueString(), String.valueOf(position), cost).lines);

         String extendedCost = map.get(LabelField.EXTENDED_COST);
         LabelSizes extendedCostSizes = fieldSizes.get(LabelField.EXTENDED_COST);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, extendedCostSizes.label, extendedCostSizes.valueOne, extendedCostSizes.valueTwo, String.valueOf(getBase() * 2), String.valueOf(position), extendedCost).lines);

         String retail = map.get(LabelField.RETAIL);
         LabelSizes retailSizes = fieldSizes.get(LabelField.RETAIL);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, retailSizes.label, retailSizes.valueOne, retailSizes.valueTwo, getAltString(), isLabel3() ? String.valueOf(position) : nextPosition(), retail).lines);

         String extendedRetail = map.get(LabelField.EXTENDED_RETAIL);
         LabelSizes extendedRetailSizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, extendedRetailSizes.label, extendedRetailSizes.valueOne, extendedRetailSizes.valueTwo, getWidthCode(), String.valueOf(position), extendedRetail).lines);

         position += 50;
      }

      orderInfo = (Map<LabelField, String>) list.get(0);
      String totalItemCount = orderInfo.get(LabelField.ITEMS_COUNT);
      String totalCost = ((Map<LabelField, String>) list.get(0)).get(LabelField.TOTAL_COST);
      String totalRetail = ((Map<LabelField, String>) list.get(0)).get(LabelField.TOTAL_RETAIL);

      List<String> summaryList = new LinkedList<>();
      // Both separator lines share the row taken before the totals
      String summaryPosition = String.valueOf(position);

      LabelSizes summarySizes = fieldSizes.get(LabelField.EXTENDED_COST);

      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, String.valueOf(getBase() * 2), summaryPosition, "========").lines);

      // Total cost, count and (on label size 3) total retail share one row
      String countPosition = nextPosition();
      summarySizes = fieldSizes.get(LabelField.EXTENDED_COST);
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(isLabel3() ? width : getValueString(), "1", 3, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, isLabel3() ? String.valueOf(0) : String.valueOf(getBase() * 2), countPosition, totalCost).lines);

      summarySizes = fieldSizes.get(LabelField.ITEMS_COUNT);
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, summarySizes.valueThree, countPosition, StringUtils.concat("Count (", totalItemCount, ")")).lines);

      if (isLabel3()) {
         summarySizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);
         summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, getWidthCode(), summaryPosition, "========").lines);
      }

      String footerWidth = getValueString();
      String footerWidthCode = getWidthCode();

      int totalRetailFontSize = 3;
      // TOTAL_RETAIL must be present. Totals longer than 9 characters, such as "$12,345.67",
      // switch to font 2 and wider block values.
      if (totalRetail.length() > 9) {
         totalRetailFontSize = 2;
         footerWidth = String.valueOf(getBase() * 2);
         footerWidthCode = isLabel3() ? getAltString() : getValueString();
      }

      summarySizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);
      // On label size 3, total retail shares the count row; otherwise it gets its own row 25
      // lower.
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(footerWidth, "1", totalRetailFontSize, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, footerWidthCode, !isLabel3() ? nextPosition() : countPosition, totalRetail).lines);

      summarySizes = fieldSizes.get(LabelField.ITEMS_COUNT);
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, summarySizes.valueThree, nextOffset(), "Restocking Fees May Apply").lines);

      List<String> signature = new LinkedList<>();
      // The first signature box sits 70 below the fees line, its text 15 lower, the second box 45
      // below that and its text 15 lower again.
      position += 70;

      String signatureBoxOrigin = String.valueOf(0);
      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(signatureBoxOrigin, String.valueOf(position), width).lines);

      position += 15;
      LabelSizes signatureSizes = fieldSizes.get(LabelField.SIGNATURE);

      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 2, signatureSizes.label, signatureSizes.valueOne, signatureSizes.valueTwo, (String.valueOf(0)), String.valueOf(position), "Signature").lines);

      position += 45;
      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(String.valueOf(0), String.valueOf(position), width).lines);
      position += 15;
      signatureSizes = fieldSizes.get(LabelField.SIGNATURE);
      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 2, signatureSizes.label, signatureSizes.valueOne, signatureSizes.valueTwo, signatureSizes.valueThree, String.valueOf(position), "Signature").lines);

      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerName = orderInfo.get(LabelField.WHOLESALER_NAME);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerAddress1 = orderInfo.get(LabelField.WHOLESALER_ADDRESS_1);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerAddress2 = orderInfo.get(LabelField.WHOLESALER_ADDRESS_2);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerCityState = orderInfo.get(LabelField.WHOLESALER_CITY_STATE_ZIP);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerContactNumber = orderInfo.get(LabelField.WHOLESALER_PHONE);

      List<String> footer = new LinkedList<>();

      // The footer box sits 45 below the last signature text. Each wholesaler line that prints
      // adds 35, while empty address, city or phone values add nothing.
      int space = 45;
      position += space;

      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(String.valueOf(0), String.valueOf(position), width).lines);

      LabelSizes wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_NAME);
      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerName).lines);

      if (!TextUtils.isEmpty(wholesalerAddress1)) {
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerAddress1).lines);
      }

      if (!TextUtils.isEmpty(wholesalerAddress2)) {
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_2);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerAddress2).lines);
      }

      if (!TextUtils.isEmpty(wholesalerCityState)) {
         // This line and all footer lines below it reuse the WHOLESALER_ADDRESS_1 sizes.
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerCityState).lines);
      }

      if (!TextUtils.isEmpty(wholesalerContactNumber)) {
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), k.n("Phone: ", wholesalerContactNumber)).lines);
      }

      wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, String.valueOf(position += space), "We appreciate your business").lines);

      wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), "---=== Thank You ===---").lines);

      // Sections are built top to bottom because each one advances the cursor. setLabelSize needs
      // the final position, so the job is assembled only now, with the header lines first.
      DispatchHolder startFormat = ((ZplLabelBuilder) buffer).startFormat();
      LinkedList jobLines = (LinkedList) jobHolder.lines;
      jobLines.addAll((LinkedList) startFormat.lines);

      // Label length is the final cursor plus 180.
      jobLines.addAll((LinkedList) ((ZplLabelBuilder) buffer).setLabelSize(String.valueOf(width), String.valueOf(position + 180), String.valueOf(settings.quantity)).lines);

      jobLines.addAll((LinkedList) printTitleLine1.lines);
      jobLines.addAll((LinkedList) printTitleLine2.lines);
      jobLines.addAll(orderSummary);

      jobLines.addAll((LinkedList) referenceNumber.lines);
      jobLines.addAll(creditReferenceDetails);
      jobLines.addAll(itemDetails);
      jobLines.addAll(summaryList);
      jobLines.addAll(signature);
      jobLines.addAll(footer);
      jobLines.addAll((LinkedList) ((ZplLabelBuilder) buffer).endFormat().lines);

      return jobHolder;
   }

   /**
    * Like nextPosition with a step of 35: 100 gives "135".
    */
   public String nextOffset() {
      return String.valueOf(this.position += 35);
   }

   /**
    * target must be the PrintSettingsExternal; in any other role this throws ClassCastException.
    */
   public boolean isLabel3() {
      return ((PrintSettingsExternal) this.target).labelSize == LabelSize.LABEL_SIZE_3;
   }

   /**
    * buffer must hold a started thread, or this throws. Clearing target makes the next
    * ensureThread start a new thread.
    */
   public void stopThread() {
      synchronized (this.slot) {
         ((HandlerThread) this.buffer).quit();
         this.buffer = null;
         this.target = null;
      }
   }

   /**
    * Scales 0..1 to 0..255, rounding half to even: 0.5 gives rint(127.5) = 128.
    */
   public void setOpacity(float opacity) {
      int alpha = (int) (float) Math.rint(opacity * 255.0F);
      ((Paint)this.target).setAlpha(alpha);
   }

   /**
    * position caches the last blend mode, and an equal mode leaves the Paint untouched, so a first
    * call with 3 does nothing. API 29 and later take the blend-mode path; older versions get a
    * PorterDuff mode.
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
    * Keeps only the application context, so the shared instance does not hold the caller's
    * Context.
    */
   public ReceiptBuilder(Context context, ScheduledExecutorService service) {
      this.kinds = 0;
      this.slot = new LogCategory(this);
      this.position = 1;
      this.buffer = service;
      this.target = context.getApplicationContext();
   }

   /**
    * A fixed array of size slots, with an AtomicInteger counter and a ReentrantLock.
    */
   public ReceiptBuilder(int size) {
      this.kinds = 7;
      this.position = size;
      this.target = new AtomicInteger(0);
      this.buffer = new Retrofit[size];
      this.slot = new ReentrantLock();
   }

   /**
    * position starts at 0, so ensureThread throws until it is raised. slot is the lock object.
    */
   public ReceiptBuilder() {
      this.kinds = 6;
      this.position = 0;
      this.slot = new Object();
   }

   /**
    * position is metadata.b, and buffer gets two more slots than that. toString takes the row
    * count from index 0, or from index b + 1 when index 0 is null.
    */
   public ReceiptBuilder(b2 metadata, BoundingBox boundingBox) {
      this.kinds = 3;
      this.target = metadata;
      int columnCount = this.position = metadata.b;
      this.slot = boundingBox;
      this.buffer = new g3_2[columnCount + 2];
   }

   /**
    * position starts at 3 as the cached blend mode.
    */
   public ReceiptBuilder(Paint paint) {
      this.kinds = 8;
      this.target = paint;
      this.position = 3;
   }

   /**
    * keyframes maps Integer ms times to Pair(value, easing). The duration in ms is stored in
    * position.
    */
   public ReceiptBuilder(LinkedHashMap keyframes, int duration) {
      this.kinds = 9;
      this.target = keyframes;
      this.position = duration;
   }
}
