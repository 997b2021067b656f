/*
 * Serves three unrelated roles chosen by the constructor, and each role reads the five fields
 * differently. Built from a text Layout, it maps a caret offset to an x coordinate. It splits the
 * text into paragraphs at each newline and caches one Bidi per paragraph on first use, so a caret
 * at a line boundary in mixed-direction text follows visual run order. Built from a Request, it
 * wraps a SupportSQLiteOpenHelper, sets write-ahead logging and creates the master table on
 * create. Built from a View, it fades an overlay child in or out on click, with an
 * accessibility-adjusted timeout. A method works only on an instance built for its role, since
 * each one casts the fields to that role's types.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import androidx.room.RoomMasterTable;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Optional;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaretLayout {
   /**
    * Depends on the role: the text Layout, the database Request or the clicked View.
    */
   public final Object target;
   /**
    * Depends on the role: the per-paragraph Bidi list (entries null until computed), the
    * SchemaDelegate or the task scheduler.
    */
   public final Object source;
   /**
    * Depends on the role: flags marking which paragraphs have a computed Bidi entry, the Request
    * callbacks or the Context.
    */
   public final Object bidiCache;
   /**
    * In the caret role, a reusable char buffer for paragraph text; in the view role, an Optional
    * holding the scheduled task.
    */
   public Object pendingTask;
   /**
    * Depends on the role: the paragraph end offsets, the HelperConnection or the
    * AccessibilityManager.
    */
   public final Object lineEnds;

   public CaretLayout() {
      // Always throws a NullPointerException, so no instance comes from this constructor.
      throw null;
   }

   /**
    * Each paragraph starts with a null Bidi entry and a false computed flag, and getCursorX fills
    * both on first use.
    */
   public CaretLayout(Layout layout) {
      this.target = layout;
      ArrayList ends = new ArrayList();
      int index = 0;
      int end = 0;

      // Offsets just past each paragraph's line break; the last one is the text length.
      do {
         // Example: text "ab\ncd" gives ends [3, 5]; "ab\n" stops at [3] because 3 equals the text
         // length.
         end = Strings.indexOf(((Layout)this.target).getText(), '\n', end, 4);
         if (end < 0) {
            end = ((Layout)this.target).getText().length();
         } else {
            // Stepping past the newline makes it part of the paragraph it ends and moves the next
            // search beyond it, so the loop advances.
            ++end;
         }

         ends.add(end);
      } while(end < ((Layout)this.target).getText().length());

      this.lineEnds = ends;
      int size = ((List)this.lineEnds).size();
      ArrayList runs = new ArrayList(size);

      for(; index < size; ++index) {
         runs.add(null);
      }

      this.source = runs;
      this.bidiCache = new boolean[((List)this.lineEnds).size()];
      ((List)this.lineEnds).size();
   }

   /**
    * Builds a helper configuration with the database name and a HelperCallback bound to this
    * instance and the schema version, then wraps the helper that the Request's factory creates.
    */
   public CaretLayout(Request config, SchemaDelegate delegate) {
      this.target = config;
      this.source = delegate;
      this.bidiCache = config.callbacks;
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
      builder.name(config.name);
      builder.callback(new HelperCallback(this, delegate.version));
      SupportSQLiteOpenHelper.Configuration helperConfig = builder.build();
      this.lineEnds = new HelperConnection(new ServiceHub(config.helperFactory.create(helperConfig)));
      // Must run after lineEnds holds the connection, because syncState reaches the helper through
      // it.
      this.syncState();
   }

   /**
    * For a caller-supplied helper factory: the schema delegate is a NopSchemaDelegate, and the
    * factory receives a copy of the Request.
    */
   public CaretLayout(Request config, Function1 factory) {
      this.target = config;
      this.source = new NopSchemaDelegate();
      this.bidiCache = config.callbacks;
      // Dispatcher bound to this instance; the TaskCallback appended below wraps it.
      TaskDispatcher dispatcher = new TaskDispatcher(this, 0);
      // Only the callbacks differ in the copy: one TaskCallback is appended to them. Every other
      // setting is passed through unchanged.
      List callbacks = CollectionsKt.plus(config.callbacks, new TaskCallback(dispatcher));
      Context context = config.context;
      String name = config.name;
      SupportSQLiteOpenHelper.Factory helperFactory = config.helperFactory;
      ServiceHub serviceHub = config.serviceHub;
      boolean allowMainThreadQueries = config.allowMainThreadQueries;
      int journalMode = config.journalMode;
      Executor queryExecutor = config.queryExecutor;
      Executor transactionExecutor = config.transactionExecutor;
      boolean requireMigration = config.requireMigration;
      boolean allowDestructiveMigration = config.allowDestructiveMigration;
      Set migrationNotRequiredFrom = config.migrationNotRequiredFrom;
      String copyFromAssetPath = config.copyFromAssetPath;
      List typeConverters = config.typeConverters;
      List autoMigrationSpecs = config.autoMigrationSpecs;
      Request copy = new Request(context, name, helperFactory, serviceHub, callbacks, allowMainThreadQueries, journalMode, queryExecutor, transactionExecutor, requireMigration, allowDestructiveMigration, migrationNotRequiredFrom, copyFromAssetPath, typeConverters, autoMigrationSpecs);
      // The factory gets the copy, not the original, so the helper it builds sees the extra
      // callback.
      this.lineEnds = new HelperConnection(new ServiceHub(factory.invoke(copy)));
      this.syncState();
   }

   /**
    * Turns write-ahead logging on only when the Request's journalMode is 3 and off otherwise; with
    * no helper it does nothing.
    */
   private final void syncState() {
      SupportSQLiteOpenHelper helper = this.getDelegate();
      if (helper != null) {
         helper.setWriteAheadLoggingEnabled(((Request)this.target).journalMode == 3);
      }

   }

   /**
    * Returns the helper only when lineEnds holds a HelperConnection; in the caret and view roles
    * lineEnds holds a List or an AccessibilityManager, so the result is null.
    */
   public final SupportSQLiteOpenHelper getDelegate() {
      Object connection = this.lineEnds;
      if (!(connection instanceof HelperConnection)) {
         connection = null;
      }

      if (connection != null) {
         return (SupportSQLiteOpenHelper)((HelperConnection)connection).hub.delegate;
      } else {
         return null;
      }
   }

   /**
    * Unlike getDelegate, casts without a check, so it throws ClassCastException outside the
    * database role. The block gets a connection wrapping the writable database plus the
    * continuation, and its return value is passed back.
    */
   public final Object runInTransaction(Function2 block, Continuation continuation) {
      SupportSQLiteOpenHelper helper = (SupportSQLiteOpenHelper)((HelperConnection)this.lineEnds).hub.delegate;
      return block.invoke(new DatabaseConnection(new SupportSQLiteConnection(helper.getWritableDatabase())), continuation);
   }

   /**
    * Every click on the view runs a ClickHandler bound to this instance.
    */
   public CaretLayout(Context context, View view, CbrsFactory scheduler, AccessibilityManager accessibilityManager) {
      this.pendingTask = Optional.empty();
      this.bidiCache = context;
      this.target = view;
      this.source = scheduler;
      this.lineEnds = accessibilityManager;
      view.setOnClickListener(new ClickHandler(this, 10, null));
   }

   /**
    * Clamps the offset to the end of its line before asking for the primary or secondary
    * horizontal position, so an offset past the line end is measured at that end.
    */
   private final float getOffsetX(int offset, boolean primary) {
      Layout layout = (Layout)this.target;
      int line = layout.getLineForOffset(offset);
      int clamped = Math.min(offset, layout.getLineEnd(line));
      float x;
      if (primary) {
         x = layout.getPrimaryHorizontal(clamped);
      } else {
         x = layout.getSecondaryHorizontal(clamped);
      }

      return x;
   }

   /**
    * A visible overlay child is faded out and removed; a hidden one fades in from fully
    * transparent. In both cases a held task is passed to an ActionConsumer.
    */
   public final void show(long timeoutMillis) {
      View view = ((View)this.target).findViewById(2131361994);
      AccessibilityManager accessibilityManager = (AccessibilityManager)this.lineEnds;
      long timeout = timeoutMillis;
      // With accessibility enabled, the service's recommended timeout replaces the given one; the
      // cast narrows timeouts above Integer.MAX_VALUE.
      if (accessibilityManager.isEnabled()) {
         timeout = accessibilityManager.getRecommendedTimeoutMillis((int)timeoutMillis, 7);
      }

      // A task is scheduled only while none is held, so this method never replaces a held task.
      if (((Optional)this.pendingTask).isEmpty()) {
         CbrsFactory scheduler = (CbrsFactory)this.source;
         MultiTaskRunnable2 task = new MultiTaskRunnable2(view, 20);
         TimeUnit unit = TimeUnit.MILLISECONDS;
         this.pendingTask = Optional.of(scheduler.createScheduledTask(task, timeout, unit));
      }

      // A visibility of 0 is View.VISIBLE.
      if (view.getVisibility() == 0) {
         OverlayViewManager.fadeOutAndRemove(view);
         Object pending = this.pendingTask;
         ActionConsumer action = new ActionConsumer(7);
         ((Optional)pending).ifPresent(action);
      } else {
         // Alpha is set to 0 before the view is made visible, so the fade starts from fully
         // transparent.
         view.setAlpha(0.0F);
         view.setVisibility(0);
         view.animate().alpha(1.0F).setDuration(PerfstatsFlags.getFlagValues().fadeInDurationMs());
         Object pending = this.pendingTask;
         ActionConsumer action = new ActionConsumer(8);
         ((Optional)pending).ifPresent(action);
      }

   }

   /**
    * The master table is created before the schema's identity hash is inserted, since the insert
    * needs the table.
    */
   public final void onCreate(Database2 database) {
      SupportUtils.executeStatement(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      SupportUtils.executeStatement(database, RoomMasterTable.createInsertQuery(((SchemaDelegate)this.source).identityHash));
   }

   /**
    * Without bidi adjustment, for an offset strictly inside its line, or for offset 0 or the text
    * length, the result is the plain layout position. At any other line boundary the paragraph's
    * cached Bidi decides. If the line has several runs, the method finds the run touching the
    * offset in visual order and returns a line edge or the edge of the neighbouring run. Otherwise
    * it decides from the paragraph direction and the direction of the line's first character.
    */
   public final float getCursorX(int offset, boolean primary, boolean adjustForBidi) {
      if (!adjustForBidi) {
         return this.getOffsetX(offset, primary);
      }

      int line;
      // Offsets at or beyond the text bounds map to the first or last line.
      if (offset <= 0) {
         line = 0;
      } else {
         Layout layout = (Layout)this.target;
         if (offset >= layout.getText().length()) {
            line = layout.getLineCount() - 1;
         } else {
            line = layout.getLineForOffset(offset);
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            // The condition reduces to offset == lineStart, and such an offset is treated as the
            // end of the previous line; since offset > 0 here, line stays non-negative.
            if ((lineStart == offset || lineEnd == offset) && lineStart == offset) {
               line--;
            }
         }
      }

      Layout layout = (Layout)this.target;
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      if (offset != lineStart && offset != lineEnd) {
         return this.getOffsetX(offset, primary);
      }

      if (offset != 0 && offset != layout.getText().length()) {
         List ends = (List)this.lineEnds;
         // Finds the offset's paragraph. Example with ends [3, 5]: offset 3 is found at index 0,
         // which gives 1, and is then corrected to 0 because ends[0] is 3; offset 4 is not found,
         // and its insertion point 1 stays. So an offset equal to a paragraph's end belongs to
         // that paragraph.
         int found = CollectionsKt.binarySearch(ends, offset, 0, ends.size());
         int paragraph;
         if (found < 0) {
            paragraph = -(found + 1);
         } else {
            paragraph = found + 1;
         }

         if (paragraph > 0) {
            int previous = paragraph - 1;
            if (offset == ((Number)ends.get(previous)).intValue()) {
               paragraph = previous;
            }
         }

         boolean rtl = this.isRtlLine(paragraph);
         // Line end without trailing whitespace; the relative offsets below are measured from the
         // paragraph start, as the paragraph Bidi expects.
         int trimmedEnd = this.trimTrailingWhitespace(lineEnd, lineStart);
         int paragraphStart = this.getLineStartOffset(paragraph);
         int relativeStart = lineStart - paragraphStart;
         int relativeEnd = trimmedEnd - paragraphStart;
         boolean[] cached = (boolean[])this.bidiCache;
         Bidi paragraphBidi;
         // The flag tells a cached null (no reordering needed) apart from an entry that was never
         // computed.
         if (cached[paragraph]) {
            paragraphBidi = (Bidi)((List)this.source).get(paragraph);
         } else {
            int start;
            if (paragraph == 0) {
               start = 0;
            } else {
               start = ((Number)ends.get(paragraph - 1)).intValue();
            }

            int end = ((Number)ends.get(paragraph)).intValue();
            int length = end - start;
            Object buffer = this.pendingTask;
            // The shared buffer is reused when it is large enough; only its first length chars are
            // read.
            if (buffer == null || ((char[])buffer).length < length) {
               buffer = new char[length];
            }

            char[] chars = (char[])buffer;
            TextUtils.getChars(layout.getText(), start, end, chars, 0);
            if (Bidi.requiresBidi(chars, 0, length)) {
               // In java.text.Bidi, flag 1 sets a right-to-left base direction and 0 a
               // left-to-right one.
               int flags = this.isRtlLine(paragraph) ? 1 : 0;
               paragraphBidi = new Bidi(chars, 0, null, 0, length, flags);
               // A single-run paragraph needs no reordering, so null is cached and its lines fall
               // back to the direction test at the end.
               if (paragraphBidi.getRunCount() == 1) {
                  paragraphBidi = null;
               }
            } else {
               paragraphBidi = null;
            }

            ((List)this.source).set(paragraph, paragraphBidi);
            cached[paragraph] = true;
            // A cached Bidi may still refer to the buffer, so that buffer is not kept for reuse.
            if (paragraphBidi != null) {
               Object current = this.pendingTask;
               if (buffer == current) {
                  buffer = null;
               } else {
                  buffer = current;
               }
            }

            this.pendingTask = buffer;
         }

         // Restricts the paragraph analysis to this line's trimmed range.
         Bidi lineBidi = paragraphBidi != null ? paragraphBidi.createLineBidi(relativeStart, relativeEnd) : null;
         if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            BidiRun[] runs = new BidiRun[runCount];
            for (int runIndex = 0; runIndex < runCount; runIndex++) {
               // Run offsets are relative to the line, so adding lineStart turns them into text
               // offsets; an odd embedding level means right-to-left.
               runs[runIndex] = new BidiRun(lineBidi.getRunStart(runIndex) + lineStart, lineBidi.getRunLimit(runIndex) + lineStart,
                       lineBidi.getRunLevel(runIndex) % 2 == 1);
            }

            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            for (int runIndex = 0; runIndex < levelCount; runIndex++) {
               levels[runIndex] = (byte)lineBidi.getRunLevel(runIndex);
            }

            // After this the runs array is in left-to-right display order, which the first and
            // last index tests below rely on.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            // At a line start, the run that begins there decides. rtl flips when the primary caret
            // is asked for or when the run matches the paragraph direction. The result is the
            // line's left edge if that run is visually first and rtl, the right edge if it is last
            // and not rtl, and otherwise the start of the visually previous (rtl) or next run.
            if (offset == lineStart) {
               int index = 0;
               while (true) {
                  if (index >= runCount) {
                     index = -1;
                     break;
                  }

                  if (runs[index].start == offset) {
                     break;
                  }

                  index++;
               }

               BidiRun run = runs[index];
               if (primary || rtl == run.isRtl) {
                  rtl = !rtl;
               }

               if (index == 0) {
                  if (rtl) {
                     return layout.getLineLeft(line);
                  }

                  index = 0;
               }

               if (index == ArraysKt.getLastIndex(runs) && !rtl) {
                  return layout.getLineRight(line);
               }

               if (rtl) {
                  index--;
                  return layout.getPrimaryHorizontal(runs[index].start);
               }

               index++;
               return layout.getPrimaryHorizontal(runs[index].start);
            }

            // At a line end, trailing whitespace is trimmed from the offset so it can match a run
            // end computed on the trimmed line.
            int searchOffset = offset > trimmedEnd ? this.trimTrailingWhitespace(offset, lineStart) : offset;
            int index = 0;
            while (true) {
               if (index >= runCount) {
                  index = -1;
                  break;
               }

               if (runs[index].end == searchOffset) {
                  break;
               }

               index++;
            }

            BidiRun run = runs[index];
            // Unlike the line-start case, rtl flips only for the secondary caret, and only when
            // the run's direction differs.
            if (!primary && rtl != run.isRtl) {
               rtl = !rtl;
            }

            if (index == 0) {
               if (rtl) {
                  return layout.getLineLeft(line);
               }

               index = 0;
            }

            if (index == ArraysKt.getLastIndex(runs) && !rtl) {
               return layout.getLineRight(line);
            }

            if (rtl) {
               index--;
               return layout.getPrimaryHorizontal(runs[index].end);
            }

            index++;
            return layout.getPrimaryHorizontal(runs[index].end);
         }

         // Without a multi-run Bidi, the direction of the line's first character decides. Example:
         // in a left-to-right paragraph with primary true, rtl becomes true, so a line-start
         // offset returns the left edge and a line-end offset the right edge.
         boolean rtlChar = layout.isRtlCharAt(lineStart);
         if (primary || rtl == rtlChar) {
            rtl = !rtl;
         }

         if (offset == lineStart ? rtl : !rtl) {
            return layout.getLineLeft(line);
         }

         return layout.getLineRight(line);
      }

      return this.getOffsetX(offset, primary);
   }

   /**
    * Paragraph 0 starts at 0; every later paragraph starts at the previous paragraph's end.
    */
   public final int getLineStartOffset(int paragraph) {
      return paragraph == 0 ? 0 : ((Number)((List)this.lineEnds).get(paragraph - 1)).intValue();
   }

   /**
    * True when the layout line holding the paragraph's first character has direction -1, which is
    * Layout.DIR_RIGHT_TO_LEFT.
    */
   public final boolean isRtlLine(int paragraph) {
      Layout layout = (Layout)this.target;
      int line = layout.getLineForOffset(this.getLineStartOffset(paragraph));
      return layout.getParagraphDirection(line) == -1;
   }

   // Steps back over trailing whitespace; the figure space U+2007 is not skipped.
   public final int trimTrailingWhitespace(int end, int start) {
      // Besides space and newline, also skips U+1680, U+2000 to U+200A, U+205F and U+3000, and
      // never goes below start. Example: text "ab  " with range 0 to 4 returns 2.
      while(end > start) {
         char ch = ((Layout)this.target).getText().charAt(end - 1);
         if (ch != ' ' && ch != '\n' && ch != 5760) {
            if (Strings.compare(ch, 8192) >= 0 && Strings.compare(ch, 8202) <= 0) {
               if (ch != 8199) {
                  --end;
                  continue;
               }

               ch = 8199;
            }

            if (ch != 8287 && ch != 12288) {
               break;
            }
         }

         --end;
      }

      return end;
   }
}
