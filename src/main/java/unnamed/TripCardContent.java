/*
 * Renders one of three composable bodies, chosen by the kind byte, and reads its inputs from the
 * public fields that the creator fills before composition. Kind 0 lays out a padded full-size list
 * column whose items come from a remembered ListContent. Kind 1 draws a clickable trip row with a
 * line badge, a title and a dot-joined subtitle. Any other kind draws a row of two saved-point
 * cards, home then work. Each branch skips when the composer reports nothing to redo, and each
 * callback it hands on is remembered and rebuilt only when the keys it is checked against change.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.api.ApiTrip;
import com.raldevex.lijnctrl.data.lines.LineInfo;
import com.raldevex.lijnctrl.data.plan.SavedPoint;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

public final class TripCardContent implements ComposableContent {
   /**
    * Settings is the navigator handed to callbacks in every kind; homeState holds the current-trip
    * state in kind 1 and the home point in the other kinds.
    */
   public Settings settings;
   public MutableState2 homeState;
   /**
    * The generic slots change meaning per kind: slotG is a state in kinds 0 and 2 but the
    * destination string in kind 1, slotI is a Context in kind 2, and slotL is a Map, a LocalDate
    * or a feedback handle. A kind must be paired with fields of the types its branch casts to, or
    * the cast throws.
    */
   public Object slotG;
   public Object slotH;
   public Object slotI;
   public Object slotJ;
   public Object slotK;
   public Object slotL;
   public final byte kind;

   public TripCardContent(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object compose(Object scope, Object composerArg, Object changedArg) {
      NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
      Unit unit = Unit.INSTANCE;
      EmptyValue empty = Remembered.EMPTY;
      switch(this.kind) {
      case 0: {
         MutableState2 stateF = this.homeState;
         Map map = (Map)this.slotL;
         MutableState2 stateG = (MutableState2)this.slotG;
         Settings navigator = this.settings;
         MutableState2 stateH = (MutableState2)this.slotH;
         MutableState2 stateI = (MutableState2)this.slotI;
         MutableState2 stateJ = (MutableState2)this.slotJ;
         MutableState2 stateK = (MutableState2)this.slotK;
         SkeletonScope skeletonScope = (SkeletonScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         skeletonScope.getClass();
         // Composition goes ahead unless shouldCompose, given the lowest changed bit and whether
         // the bits masked by 17 equal 16, lets the previous output stand; then skip keeps it.
         if (!composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            composer.skip();
         } else {
            FillModifier fill = Sizing.FILL_MAX_SIZE;
            float horizontal = Dimens.SCREEN_PADDING;
            // The bottom padding adds 24 to the bottom inset read from the composition locals; for
            // example, an inset of 16 gives a bottom padding of 40.
            float bottom = 24.0F + ((PaddingSpec)composer.current(InsetLocals.LOCAL_INSETS)).bottomPadding;
            Padding padding = new Padding(horizontal, 4.0F, horizontal, bottom);
            Spacing spacing = Arrangements.spacedBy(28.0F);
            // Only these four inputs decide whether the item lambda is rebuilt; stateH, stateI,
            // stateJ and stateK are captured too, but a new instance of one of them alone keeps
            // the earlier lambda with its earlier references.
            boolean invalid = composer.changed(stateF) | composer.changedInstance(map) | composer.changed(stateG) | composer.changedInstance(navigator);
            Object content = composer.rememberedValue();
            // The empty marker means nothing was remembered yet, as on first composition, so the
            // lambda is built even when no input changed.
            if (invalid || content == empty) {
               ListContent listContent = new ListContent((byte)2);
               content = listContent;
               listContent.slotE = stateF;
               listContent.slotF = map;
               listContent.slotG = navigator;
               listContent.slotH = stateH;
               listContent.slotI = stateI;
               listContent.slotJ = stateJ;
               listContent.slotK = stateG;
               listContent.slotL = stateK;
               // Publishes the filled lambda before it is remembered
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(content);
            }

            Lists.column(fill, null, padding, spacing, null, null, false, null, (UnaryFunction)content, composer, 24582, 490);
         }

         return unit;
      }
      case 1: {
         Settings settings = this.settings;
         String destination = (String)this.slotG;
         String variant = (String)this.slotH;
         String headsign = (String)this.slotI;
         LineInfo line = (LineInfo)this.slotJ;
         String vehicle = (String)this.slotK;
         LocalDate scheduledDate = (LocalDate)this.slotL;
         ReadableState currentTrip = this.homeState;
         CardScope cardScope = (CardScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         cardScope.getClass();
         if (!composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            composer.skip();
         } else {
            FillModifier fill = Sizing.FILL_MAX_WIDTH;
            // The click handler is rebuilt when settings, destination, variant or headsign change;
            // line, vehicle, scheduledDate and the trip state only feed the badge and text, which
            // are recomputed on every pass.
            boolean invalid = composer.changedInstance(settings) | composer.changed(destination) | composer.changed(variant) | composer.changed(headsign);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
               TripCardClick click = new TripCardClick((byte)3);
               onClick = click;
               click.slotE = settings;
               click.slotF = destination;
               click.slotG = variant;
               click.slotH = headsign;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onClick);
            }

            // The full-width modifier is made clickable before the symmetric padding of the screen
            // padding and 8 is chained on.
            UiModifier cardModifier = Paddings.symmetric(Clicks.clickable(fill, false, null, null, (Factory)onClick, 15), Dimens.SCREEN_PADDING, 8.0F);
            VerticalAlign rowAlign = Layout.ROW_CENTER;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, rowAlign, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = Modifiers.materialize(composer, cardModifier);
            UiNode.COMPANION.getClass();
            // While inserting, a new node is built from the layout constructor; otherwise the node
            // already at this position is reused, and the setters below update it either way.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeSetter setPolicy = Layout.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Layout.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = Layout.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, rowKey);
            NodeUpdates.finishKey(composer);
            NodeSetter setModifier = Layout.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, rowModifier);
            // Row children in order: the line badge, a 12-wide spacer, then a column with weight 1
            // and fill, so the column takes all width the badge and spacer leave.
            LineBadges.badge(line, variant, null, 0.0F, true, composer, 24576, 12);
            ComposeHelpers.spacer(composer, Sizing.width(12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Layout.COLUMN_START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = Modifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            Util.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnModifier);
            String title;
            // The title falls back in steps: the line's label; else the line_x string formatted
            // with the line's short name; else the same string formatted with the variant when
            // there is no line or no short name. The two replace groups use different keys so the
            // formatted branch keeps its slots apart from the plain one.
            if (line != null) {
               title = line.description;
            } else {
               title = null;
            }

            if (title == null) {
               composer.startReplaceGroup(859084503);
               String lineNumber;
               if (line == null || (lineNumber = line.publicNumber) == null) {
                  lineNumber = variant;
               }

               title = ComposeHelpers.formatString(R.string.line_x, new Object[]{lineNumber}, composer);
            } else {
               composer.startReplaceGroup(859083852);
            }

            composer.endGroup(false);
            CompositionKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            LineBadgeText.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, ((TypeScale)composer.current(typography)).titleStyle, composer, 0, 24960, 110590);
            String tripLabel = ComposeHelpers.formatString(R.string.trip_x, new Object[]{vehicle}, composer);
            ZoneId zone = TimetableMapper.ZONE;
            String dateLabel;
            // The date part appears only when the scheduled date differs from today in
            // TimetableMapper.ZONE, not the device zone. Converting to the start of that day and
            // back in the same zone keeps the same calendar day, which is then formatted as day
            // and short month in the default locale.
            if (!Checks.areEqual(scheduledDate, LocalDate.now(zone))) {
               Instant instant = scheduledDate.atStartOfDay(zone).toInstant();
               instant.getClass();
               DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault());
               formatter.getClass();
               dateLabel = formatter.format(instant.atZone(zone));
               dateLabel.getClass();
            } else {
               dateLabel = null;
            }

            String status;
            // The status shows the on_the_road text only while the current-trip state holds a
            // trip; the empty replace group keeps the group structure aligned when it does not.
            if ((ApiTrip)currentTrip.getValue() != null) {
               status = Util.stringInGroup(composer, 859101888, R.string.on_the_road, composer, false);
            } else {
               composer.startReplaceGroup(862395425);
               composer.endGroup(false);
               status = null;
            }

            // Null parts are dropped before joining with a spaced middle dot. For a trip scheduled
            // today with a current trip, the subtitle is the trip label then the on-the-road text;
            // with a later date and no trip, it is the trip label then the date.
            String subtitle = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{tripLabel, dateLabel, status}), " \u00b7 ", null, null, null, 62);
            TextStyleSpec bodyStyle = ((TypeScale)composer.current(typography)).bodyStyle;
            LineBadgeText.text(subtitle, null, ((Palette)composer.current(PaletteLocals.LOCAL_PALETTE)).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // These close the column node and then the row node, in the reverse of the order they
            // were opened.
            composer.endGroup(true);
            composer.endGroup(true);
         }

         return unit;
      }
      default: {
         ReadableState homePoint = this.homeState;
         ReadableState workPoint = (MutableState2)this.slotG;
         Settings navigator = this.settings;
         Context context = (Context)this.slotI;
         MutableState2 stateH = (MutableState2)this.slotH;
         HostHandle host = (HostHandle)this.slotJ;
         ScopeHandle scopeHandle = (ScopeHandle)this.slotK;
         AppContainer feedback = (AppContainer)this.slotL;
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         CardScope cardScope = (CardScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         cardScope.getClass();
         if (!composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            composer.skip();
         } else {
            // A row spaced by 8 hosts the two cards, each given weight 1 with fill, so they split
            // the width equally.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(8.0F), Layout.ROW_DEFAULT, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier rowModifier = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdates.set(Layout.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdates.set(Layout.SET_LOCALS, composer, locals);
            Integer key = keyHash;
            NodeUpdates.set(Layout.SET_KEY_HASH, composer, key);
            NodeUpdates.finishKey(composer);
            NodeUpdates.set(Layout.SET_MODIFIER, composer, rowModifier);
            // The list is always HOME then WORK, so each pass reads the remembered values in the
            // same sequence and every entry finds its own callbacks.
            composer.startReplaceGroup(-1735382666);

            // Each entry pairs a point kind with the saved point currently in its state, which may
            // be null, and its icon.
            for (PointEntry entry : (List<PointEntry>)ListUtils.listOf(new PointEntry[]{new PointEntry(PointKind.HOME, (SavedPoint)homePoint.getValue(), UiValues.homeIcon()), new PointEntry(PointKind.WORK, (SavedPoint)workPoint.getValue(), WorkIcon.get())})) {
               PointKind pointKind = (PointKind)entry.kind;
               SavedPoint point = (SavedPoint)entry.point;
               IconImage icon = (IconImage)entry.icon;
               String title = ComposeHelpers.string(pointKind == PointKind.HOME ? R.string.go_home : R.string.go_to_work, composer);
               // A missing point gives a null address; the card still gets a title and all of its
               // callbacks.
               String address = point != null ? point.name : null;
               WeightModifier weight = new WeightModifier(1.0F, true);
               // The select action captures the most inputs, so it is rebuilt when any of the
               // eight changes, including the point itself and the kind's ordinal.
               boolean invalid = composer.changedInstance(point) | composer.changedInstance(navigator) | composer.changedInt(pointKind.ordinal()) | composer.changedInstance(context) | composer.changed(stateH) | composer.changedInstance(host) | composer.changedInstance(scopeHandle) | composer.changedInstance(feedback);
               Object onSelect = composer.rememberedValue();
               if (invalid || onSelect == empty) {
                  PointAction action = new PointAction((byte)0);
                  onSelect = action;
                  action.slotH = point;
                  action.slotI = navigator;
                  action.slotJ = pointKind;
                  action.slotK = context;
                  action.slotF = stateH;
                  action.slotL = host;
                  action.slotE = scopeHandle;
                  action.slotG = feedback;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onSelect);
               }

               Factory selectAction = (Factory)onSelect;
               // The navigator action and the scoped action are keyed only on what they capture,
               // so they survive changes to the point or the context.
               boolean navigatorInvalid = composer.changedInstance(navigator) | composer.changedInt(pointKind.ordinal());
               Object onNavigatorAction = composer.rememberedValue();
               if (navigatorInvalid || onNavigatorAction == empty) {
                  KindAction kindAction = new KindAction((byte)28);
                  onNavigatorAction = kindAction;
                  kindAction.slotE = navigator;
                  kindAction.slotF = pointKind;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onNavigatorAction);
               }

               Factory navigatorAction = (Factory)onNavigatorAction;
               boolean scopedInvalid = composer.changedInstance(scopeHandle) | composer.changedInstance(feedback) | composer.changedInt(pointKind.ordinal());
               Object onScopedAction = composer.rememberedValue();
               if (scopedInvalid || onScopedAction == empty) {
                  ScopedAction scopedAction = new ScopedAction((byte)14);
                  onScopedAction = scopedAction;
                  scopedAction.slotE = scopeHandle;
                  scopedAction.slotF = feedback;
                  scopedAction.slotG = pointKind;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onScopedAction);
               }

               Factory scopedCallback = (Factory)onScopedAction;
               // A pin action is offered only when the launcher supports pinned shortcuts
               Object pinSupported;
               try {
                  // Support is queried on every pass rather than remembered; a missing service
                  // yields false, and any throwable becomes a failure result that then falls back
                  // to false.
                  ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                  pinSupported = shortcutManager != null && shortcutManager.isRequestPinShortcutSupported();
               } catch (Throwable error) {
                  pinSupported = Results.failure(error);
               }

               Boolean fallback = Boolean.FALSE;
               if (pinSupported instanceof ResultFailure) {
                  pinSupported = fallback;
               }

               Factory pinAction;
               // Only when pinning is supported does the card get a remembered ShortcutAction;
               // otherwise it gets a null pin action, and distinct group keys keep the two
               // branches' slots separate.
               if ((Boolean)pinSupported) {
                  composer.startReplaceGroup(-163080112);
                  boolean pinInvalid = composer.changedInstance(context) | composer.changedInt(pointKind.ordinal());
                  Object onPin = composer.rememberedValue();
                  if (pinInvalid || onPin == empty) {
                     ShortcutAction shortcutAction = new ShortcutAction((byte)0);
                     onPin = shortcutAction;
                     shortcutAction.slotE = context;
                     shortcutAction.slotF = pointKind;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(onPin);
                  }

                  pinAction = (Factory)onPin;
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-162867391);
                  composer.endGroup(false);
                  pinAction = null;
               }

               PointCards.card(title, address, icon, weight, selectAction, navigatorAction, scopedCallback, pinAction, composer, 0);
            }

            // The first call closes the loop's replace group, the second the row node.
            composer.endGroup(false);
            composer.endGroup(true);
         }

         return unit;
      }
      }
   }
}
