/*
 * Animates a vector of floats through keyframes placed at millisecond timestamps, each keyframe
 * with an optional value and easing. valueAt clamps play time to the duration. It returns a
 * keyframe's own value on an exact hit and the initial or target vector at the ends. Otherwise it
 * fills one reused vector, either from a cached arc spline or by easing linearly between the
 * surrounding keyframes. velocityAt reads slopes from that spline, or takes a one-millisecond
 * difference of valueAt results. ensureSplines creates the reused vectors on first use and
 * rebuilds the spline cache only under the conditions it checks.
 */
package unnamed;

public final class SplineVectorAnimation implements DurationVectorAnimation {
   /**
    * Reused output vector for valueAt, created once from the first initial vector passed in. Every
    * call overwrites it.
    */
   public FloatBuffer initialVector;
   /**
    * Reused output vector for velocityAt, created from the first velocity vector passed to
    * ensureSplines.
    */
   public FloatBuffer targetVector;
   /**
    * Start and end vectors that the current spline cache was built for. If equal vectors arrive on
    * a later call, ensureSplines keeps the cache.
    */
   public FloatBuffer lastStartVector;
   public FloatBuffer lastEndVector;
   /**
    * Keyframe times in milliseconds. findIndex searches them by bisection, so they must be in
    * ascending order.
    */
   public final TimestampList timeStamps;
   public final RectStore keyframes;
   public final int durationMs;
   public final EasingCurve defaultEasing;
   public int[] componentIndices;
   public float[] timesSeconds;
   public float[] outputValues;
   public float[] outputVelocities;
   /**
    * Starts as the shared empty spline. The value, velocity and setup methods tell whether a
    * spline exists by comparing against SplineDefaults.EMPTY_SPLINE by reference.
    */
   public DrawResult splineCache;

   public SplineVectorAnimation(TimestampList timeStamps, RectStore keyframes, int durationMs, EasingCurve defaultEasing) {
      this.timeStamps = timeStamps;
      this.keyframes = keyframes;
      this.durationMs = durationMs;
      this.defaultEasing = defaultEasing;
      this.componentIndices = SplineDefaults.EMPTY_INDICES;
      float[] empty = SplineDefaults.EMPTY_FLOATS;
      this.timesSeconds = empty;
      this.outputValues = empty;
      this.outputVelocities = empty;
      this.splineCache = SplineDefaults.EMPTY_SPLINE;
   }

   /**
    * Returns the index of the timestamp equal to time, or else of the last timestamp below it.
    * With times 0, 300 and 1000: time 300 gives 1, time 500 also gives 1, and 1000 gives 2. A time
    * below the first timestamp gives -1. An empty list reports an error and yields 0.
    */
   public final int findIndex(int time) {
      TimestampList timeStamps = this.timeStamps;
      int high = timeStamps.size;
      int low = 0;
      if (high > 0) {
         high--;
         int mid;
         while (true) {
            if (low > high) {
               low++;
               mid = -low;
               break;
            }
            // The sum is shifted unsigned, so the halved value stays non-negative even if low plus
            // high overflows.
            mid = low + high >>> 1;
            int value = timeStamps.content[mid];
            if (value < time) {
               low = mid + 1;
               continue;
            }
            if (value <= time) {
               break;
            }
            high = mid - 1;
         }
         // On a miss, turn -(insertion point + 1) into the index just before the insertion point
         if (mid < -1) {
            mid += 2;
            return -mid;
         }
         return mid;
      }
      CoroutineErrors.reportError("");
      return 0;
   }

   /**
    * Maps a time between timestamp index and the next one into eased seconds, or into the raw
    * eased fraction of that span when raw is set. For the span 300 to 1000 at time 650 the linear
    * fraction is 0.5. If the easing returns 0.8, raw gives 0.8, and otherwise (700 * 0.8 + 300) /
    * 1000 = 0.86. At the last index or beyond, and when time equals the span start, the plain time
    * in seconds comes back instead, whatever raw says.
    */
   public final float getEasedFraction(int index, int time, boolean raw) {
      TimestampList timeStamps = this.timeStamps;
      float result;
      if (index >= timeStamps.size - 1) {
         result = time;
      } else {
         int start = timeStamps.get(index);
         int end = timeStamps.get(index + 1);
         if (time != start) {
            int span = end - start;
            Keyframe keyframe = (Keyframe) keyframes.get(start);
            EasingCurve easing;
            // The easing comes from the keyframe at the span start. It falls back to defaultEasing
            // when that keyframe or its easing is missing.
            if (keyframe == null || (easing = keyframe.easing) == null) {
               easing = this.defaultEasing;
            }
            float spanLength = span;
            float eased = easing.ease((time - start) / spanLength);
            if (raw) {
               return eased;
            }
            return (spanLength * eased + start) / 1000.0F;
         }
         result = start;
      }
      return result / 1000.0F;
   }

   public final void ensureSplines(FloatBuffer initial, FloatBuffer target, FloatBuffer velocity) {
      int hasSpline = splineCache != SplineDefaults.EMPTY_SPLINE ? 1 : 0;
      FloatBuffer valueVector = this.initialVector;
      IntKeyMap keyframes = this.keyframes;
      TimestampList timeStamps = this.timeStamps;
      // First call only: allocates the two reused output vectors, converts timestamps to seconds,
      // and fills componentIndices with one zero per timestamp.
      if (valueVector == null) {
         this.initialVector = initial.newVector();
         targetVector = velocity.newVector();
         int count = timeStamps.size;
         float[] times = new float[count];
         for (int index = 0; index < count; index++) {
            times[index] = timeStamps.get(index) / 1000.0F;
         }
         timesSeconds = times;
         int indexCount = timeStamps.size;
         int[] indices = new int[indexCount];
         for (int index = 0; index < indexCount; index++) {
            Keyframe keyframe = (Keyframe) keyframes.get(timeStamps.get(index));
            indices[index] = 0;
         }
         componentIndices = indices;
      }
      // Returns at once while splineCache is still the empty spline, and also when the cache was
      // built for equal start and end vectors. Only past this point are the vectors recorded and
      // the rows rebuilt.
      if (hasSpline == 0 || splineCache != SplineDefaults.EMPTY_SPLINE && UiHelpers.safeEquals(this.lastStartVector, initial) && UiHelpers.safeEquals(this.lastEndVector, target)) {
         return;
      }
      this.lastStartVector = initial;
      this.lastEndVector = target;
      // Rows are padded to an even length so that components pair up as the X and Y of one arc
      // segment. A 3-component vector gives rows of 4.
      int padding = initial.size() % 2;
      int length = initial.size() + padding;
      outputValues = new float[length];
      outputVelocities = new float[length];
      int count = timeStamps.size;
      float[][] values = new float[count][];
      for (int index = 0; index < count; index++) {
         int time = timeStamps.get(index);
         Keyframe keyframe = (Keyframe) keyframes.get(time);
         float[] row;
         // A timestamp at 0 or at durationMs with no keyframe takes the initial or target vector.
         // Any other timestamp must have a keyframe, whose value fills the row.
         if (time == 0 && keyframe == null) {
            row = new float[length];
            for (int component = 0; component < length; component++) {
               row[component] = initial.get(component);
            }
         } else if (time == durationMs && keyframe == null) {
            row = new float[length];
            for (int component = 0; component < length; component++) {
               row[component] = target.get(component);
            }
         } else {
            FloatBuffer value = keyframe.value;
            row = new float[length];
            for (int component = 0; component < length; component++) {
               row[component] = value.get(component);
            }
         }
         values[index] = row;
      }
      splineCache = new DrawResult(componentIndices, timesSeconds, values);
   }

   @Override
   public final int delayMillis() {
      return 0;
   }

   @Override
   public final FloatBuffer velocityAt(long playTimeNanos, FloatBuffer initial, FloatBuffer target, FloatBuffer velocity) {
      // Play time is converted from nanoseconds to whole milliseconds and clamped to
      // 0..durationMs. Only a negative duration can leave it below zero, and then the given
      // velocity comes back untouched.
      long millis = playTimeNanos / 1000000L;
      long clamped = durationMs;
      if (millis < 0L) {
         millis = 0L;
      }
      if (millis <= clamped) {
         clamped = millis;
      }
      if (clamped < 0L) {
         return velocity;
      }
      ensureSplines(initial, target, velocity);
      FloatBuffer velocityVector = this.targetVector;
      DrawResult spline = this.splineCache;
      DrawResult emptySpline = SplineDefaults.EMPTY_SPLINE;
      int component = 0;
      if (spline != emptySpline) {
         int time = (int) clamped;
         float fraction = getEasedFraction(findIndex(time), time, false);
         float[] out = this.outputVelocities;
         // The eased time is clamped into the spline's covered range. Each component pair then
         // takes its slope from the first arc with a segment ending at or after that time. Linear
         // segments report their stored offsets as the slope.
         ArcSegment[][] segments = (ArcSegment[][]) this.splineCache.segments;
         float start = segments[0][0].startTime;
         float end = segments[segments.length - 1][0].endTime;
         if (fraction < start) {
            fraction = start;
         }
         if (!(fraction > end)) {
            end = fraction;
         }
         int length = out.length;
         int arcCount = segments.length;
         int found = 0;
         for (int arc = 0; arc < arcCount; arc++) {
            int slot = 0;
            int segmentIndex = 0;
            while (slot < length - 1) {
               ArcSegment segment = segments[arc][segmentIndex];
               if (end <= segment.endTime) {
                  if (segment.linear) {
                     out[slot] = segment.offsetX;
                     out[slot + 1] = segment.offsetY;
                  } else {
                     segment.setTime(end);
                     out[slot] = segment.slopeX();
                     out[slot + 1] = segment.slopeY();
                  }
                  found = 1;
               }
               slot += 2;
               segmentIndex++;
            }
            if (found != 0) {
               break;
            }
         }
         int outLength = out.length;
         for (; component < outLength; component++) {
            velocityVector.set(out[component], component);
         }
         return velocityVector;
      }
      // Without a spline, estimate the velocity from values one millisecond apart. The earlier
      // value is held in the velocity vector first, as valueAt fills and returns one shared vector
      // between keyframes and the second call would overwrite it.
      FloatBuffer before = valueAt((clamped - 1L) * 1000000L, initial, target, velocity);
      for (int index = 0; index < before.size(); index++) {
         velocityVector.set(before.get(index), index);
      }
      FloatBuffer current = valueAt(clamped * 1000000L, initial, target, velocity);
      int size = before.size();
      for (; component < size; component++) {
         velocityVector.set((current.get(component) - velocityVector.get(component)) * 1000.0F, component);
      }
      return velocityVector;
   }

   @Override
   public final int durationMillis() {
      return durationMs;
   }

   @Override
   public final FloatBuffer valueAt(long playTimeNanos, FloatBuffer initial, FloatBuffer target, FloatBuffer velocity) {
      FloatBuffer startValue = initial;
      FloatBuffer endValue = target;
      long millis = playTimeNanos / 1000000L;
      int durationMs = this.durationMs;
      long limit = durationMs;
      if (millis < 0L) {
         millis = 0L;
      }
      // Clamps to 0..durationMs. An exact keyframe hit then returns that keyframe's own value
      // object, not a copy, before the end checks run, so a keyframe at 0 or at the duration
      // overrides initial and target.
      int time = (int) (millis <= limit ? millis : limit);
      IntKeyMap keyframes = this.keyframes;
      Keyframe keyframe = (Keyframe) keyframes.get(time);
      if (keyframe != null) {
         return keyframe.value;
      }
      if (time >= durationMs) {
         return target;
      }
      if (time <= 0) {
         return initial;
      }
      ensureSplines(initial, target, velocity);
      // Shared output vector. Each call overwrites it, so a caller that keeps a result across
      // calls must copy it.
      FloatBuffer valueVector = this.initialVector;
      if (this.splineCache != SplineDefaults.EMPTY_SPLINE) {
         float fraction = getEasedFraction(findIndex(time), time, false);
         float[] out = this.outputValues;
         ArcSegment[][] segments = (ArcSegment[][]) this.splineCache.segments;
         int arcIndex = segments.length - 1;
         float start = segments[0][0].startTime;
         float end = segments[arcIndex][0].endTime;
         int length = out.length;
         // Inside the spline's range, each component pair is evaluated on the first arc with a
         // segment ending at or after the eased time. The segment is evaluated linearly or on the
         // arc itself.
         if (!(fraction < start) && !(fraction > end)) {
            int arcCount = segments.length;
            int found = 0;
            for (int arc = 0; arc < arcCount; arc++) {
               int slot = 0;
               int segmentIndex = 0;
               while (slot < length - 1) {
                  ArcSegment segment = segments[arc][segmentIndex];
                  if (fraction <= segment.endTime) {
                     if (segment.linear) {
                        float segmentStart = segment.startTime;
                        float timeScale = segment.timeScale;
                        float startX = segment.startX;
                        out[slot] = StringBuilders.interpolate(segment.endX, startX, (fraction - segmentStart) * timeScale, startX);
                        float startY = segment.startY;
                        out[slot + 1] = StringBuilders.interpolate(segment.endY, startY, (fraction - segmentStart) * timeScale, startY);
                     } else {
                        segment.setTime(fraction);
                        float offsetX = segment.offsetX;
                        out[slot] = segment.unitX * segment.radiusX + offsetX;
                        float offsetY = segment.offsetY;
                        out[slot + 1] = segment.unitY * segment.radiusY + offsetY;
                     }
                     found = 1;
                  }
                  slot += 2;
                  segmentIndex++;
               }
               if (found != 0) {
                  break;
               }
            }
         } else {
            // Outside the spline range: extrapolate linearly from the nearest end
            if (fraction > end) {
               start = end;
            } else {
               arcIndex = 0;
            }
            // delta is positive past the end and negative before the start. The first arc is used
            // before the range and the last arc after it.
            float delta = fraction - start;
            int slot = 0;
            int segmentIndex = 0;
            while (slot < length - 1) {
               ArcSegment segment = segments[arcIndex][segmentIndex];
               boolean linear = segment.linear;
               float offsetY = segment.offsetY;
               float offsetX = segment.offsetX;
               if (linear) {
                  float segmentStart = segment.startTime;
                  float timeScale = segment.timeScale;
                  float startX = segment.startX;
                  out[slot] = offsetX * delta + StringBuilders.interpolate(segment.endX, startX, (start - segmentStart) * timeScale, startX);
                  float startY = segment.startY;
                  out[slot + 1] = offsetY * delta + StringBuilders.interpolate(segment.endY, startY, (start - segmentStart) * timeScale, startY);
               } else {
                  segment.setTime(start);
                  float positionX = segment.unitX * segment.radiusX + offsetX;
                  out[slot] = segment.slopeX() * delta + positionX;
                  float positionY = segment.unitY * segment.radiusY + offsetY;
                  out[slot + 1] = segment.slopeY() * delta + positionY;
               }
               slot += 2;
               segmentIndex++;
            }
         }
         int outLength = out.length;
         for (int component = 0; component < outLength; component++) {
            valueVector.set(out[component], component);
         }
      } else {
         // Without a spline, blends linearly between the keyframe at or before time and the next
         // one, using the raw eased fraction. Where a keyframe or its value is missing, the
         // initial or target vector is used instead. From 10 to 20 at fraction 0.25 this gives
         // 12.5.
         int index = findIndex(time);
         float fraction = getEasedFraction(index, time, true);
         TimestampList timeStamps = this.timeStamps;
         Keyframe startFrame = (Keyframe) keyframes.get(timeStamps.get(index));
         if (startFrame != null) {
            FloatBuffer frameValue = startFrame.value;
            if (frameValue != null) {
               startValue = frameValue;
            }
         }
         Keyframe endFrame = (Keyframe) keyframes.get(timeStamps.get(index + 1));
         FloatBuffer endFrameValue;
         if (endFrame == null || (endFrameValue = endFrame.value) == null) {
            endFrameValue = endValue;
         }
         int size = valueVector.size();
         for (int component = 0; component < size; component++) {
            float from = startValue.get(component);
            valueVector.set(endFrameValue.get(component) * fraction + (1.0F - fraction) * from, component);
         }
      }
      return valueVector;
   }
}
