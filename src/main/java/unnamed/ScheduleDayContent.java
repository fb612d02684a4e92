/*
 * Holds one of eight composable callbacks, selected by the kind byte. Each takes a composer and a
 * changed mask and calls content again with the captured payload, anchor and index. Most kinds
 * ignore the incoming mask and pass forced changed flags, so the callee runs its content again.
 * Kinds 5 and 7 read the mask and skip when the composer allows. Kind 7 turns one day of a date
 * list into a label.
 */
package unnamed;

import com.raldevex.lijnctrl.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public final class ScheduleDayContent implements SuspendFunction2 {
   /**
    * index, payload and anchor are filled by the creator, and their meaning depends on kind; for
    * example, payload is a list of dates in kind 7 and a content object elsewhere.
    */
   public int index;
   public Object payload;
   public Object anchor;
   public final byte kind;

   public ScheduleDayContent(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (kind) {
         case 0: {
            EffectKey effectKey = (EffectKey)this.payload;
            Object value = anchor;
            int mark = index;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Here the index is forced and then ORed with 1, whereas kinds 1, 2 and the default OR
            // with 1 before forcing.
            effectKey.content(value, composer, ChangedFlags.force(mark) | 1);
            return Unit.INSTANCE;
         }
         case 1: {
            ProvidedValue idleHandler = (ProvidedValue)this.payload;
            SuspendFunction2 saver = (SuspendFunction2)this.anchor;
            int mark = index;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Providers.provide(idleHandler, saver, composer, ChangedFlags.force(mark | 1));
            return Unit.INSTANCE;
         }
         case 2: {
            ProvidedValue[] idleHandlers = (ProvidedValue[])this.payload;
            SuspendFunction2 saver = (SuspendFunction2)this.anchor;
            int mark = index;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            Providers.provideAll(idleHandlers, saver, composer, ChangedFlags.force(mark | 1));
            return Unit.INSTANCE;
         }
         case 3: {
            ViewSpec fail = (ViewSpec)this.payload;
            int mark = index;
            UiModifier modifier = (UiModifier)this.anchor;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // This kind passes the index as a plain argument and always forces 9 as the changed
            // flags.
            ContentViews.show(fail, mark, modifier, composer, ChangedFlags.force(9));
            return Unit.INSTANCE;
         }
         case 4: {
            LazyItems rail = (LazyItems)this.payload;
            int marks = index;
            Object message = anchor;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            rail.item(marks, message, composer, ChangedFlags.force(1));
            return Unit.INSTANCE;
         }
         case 5: {
            LazyItemsWrapper cursor = (LazyItemsWrapper)this.payload;
            int amount = index;
            Object sign = anchor;
            Composer skipping = (Composer) p1;
            // Unlike the forced kinds, the item runs with a zero changed mask, and only when
            // shouldCompose, given the lowest bit and whether the bits masked by 3 equal 2, does
            // not allow skipping.
            if (skipping.shouldCompose(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
               cursor.item(amount, sign, skipping, 0);
            } else {
               skipping.skip();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            LazyItemsHolder cursor = (LazyItemsHolder)this.payload;
            int amount = index;
            Object requester = anchor;
            Composer pointer = (Composer) p1;
            ((Integer) p2).getClass();
            cursor.item(amount, requester, pointer, ChangedFlags.force(1));
            return Unit.INSTANCE;
         }
         case 7: {
            List dates = (List)this.payload;
            int dayIndex = index;
            LocalDate today = (LocalDate)anchor;
            Composer composer = (Composer) p1;
            int mark = ((Integer) p2).intValue();
            if (composer.shouldCompose(mark & 1, (mark & 3) != 2)) {
               Object entry = dates.get(dayIndex);
               entry.getClass();
               LocalDate date = (LocalDate) entry;
               today.getClass();
               String text;
               // Labels go in order: today, tomorrow for today plus one day, and for any other
               // date the short weekday name, a space, then the day and short month in the default
               // locale. A date two days ahead therefore shows a weekday rather than tomorrow.
               if (date.equals(today)) {
                  text = Util.stringInGroup(composer, -116256367, R.string.today, composer, false);
               } else if (date.equals(today.plusDays(1L))) {
                  text = Util.stringInGroup(composer, -116254572, R.string.tomorrow, composer, false);
               } else {
                  // The empty replace group keeps the group sequence matching the two string
                  // branches.
                  composer.startReplaceGroup(-116253010);
                  composer.endGroup(false);
                  text = date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " + DateTimeFormatter.ofPattern("d MMM").format(date);
               }

               LineBadgeText.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skip();
            }

            return Unit.INSTANCE;
         }
         default: {
            KeyedContent content = (KeyedContent)this.payload;
            Object key = anchor;
            int init = index;
            Composer delegate = (Composer) p1;
            ((Integer) p2).intValue();
            content.render(key, delegate, ChangedFlags.force(init | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
