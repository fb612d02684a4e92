/*
 * One UnaryFunction whose kind byte, fixed at construction, selects among unrelated conversions:
 * listing text-processing activities, filling a rotation keyframe set, setting a property, clipped
 * drawing, wrapping a float in animation state, JSON encoding and decoding of SavedData, and
 * restoring text-style values from stored lists. Restoring kinds read list slots by fixed index
 * and hand nested values to the restore function of a saver from Savers, treating Boolean.FALSE or
 * null as an absent value. Kind 10 returns its input unchanged, and every kind above 28 or below 0
 * takes the point branch.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.raldevex.lijnctrl.data.saved.SavedData;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class ConverterDispatch implements UnaryFunction {

	/**
	 * Chosen once per instance, so a given instance always runs the same branch.
	 */
	public final byte kind;

	public ConverterDispatch(byte kind) {
		this.kind = kind;
	}


	@Override
	public final Object convert(Object value) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;

		switch (kind) {
			case 0: {
				// Other apps' PROCESS_TEXT activities are kept only if exported and permitted
				Context context = (Context) value;
				List<ResolveInfo> activities = context.getPackageManager()
						.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
						.setType("text/plain"), 0);
				ArrayList result = new ArrayList<>(activities.size());
				int count = activities.size();
				for (int i = 0; i < count; i++) {
					ResolveInfo info = activities.get(i);
					// Activities from this app's own package skip both checks and are always kept;
					// result order follows the package manager's list.
					if (!context.getPackageName().equals(info.activityInfo.packageName)) {
						ActivityInfo activityInfo = info.activityInfo;
						if (!activityInfo.exported) {
							continue;
						}
						String permission = activityInfo.permission;
						// A result of 0 means granted; a declared permission this app lacks drops
						// the activity.
						if (permission != null && context.checkSelfPermission(permission) != 0) {
							continue;
						}
					}
					result.add(info);
				}
				return result;
			}
			case 1: {
				KeyframesBuilder keyframes = (KeyframesBuilder) value;
				// Six-second cycle: each quarter-turn angle is held for 1200 ms and reached from
				// the previous one in 300 ms, e.g. 90 is held from 300 to 1500, the move to 180
				// ends at 1800, and 180 is held to 3000.
				keyframes.durationMillis = 6000;
				Float quarter = 90.0F;
				// Only the first keyframe's easing is set here.
				keyframes.at(quarter, 300).easing = Easings.defaultEasing;
				keyframes.at(quarter, 1500);
				Float half = 180.0F;
				keyframes.at(half, 1800);
				keyframes.at(half, 3000);
				Float threeQuarters = 270.0F;
				keyframes.at(threeQuarters, 3300);
				keyframes.at(threeQuarters, 4500);
				Float full = 360.0F;
				keyframes.at(full, 4800);
				keyframes.at(full, 6000);
				return unit;
			}
			case 2: {
				PropertyReceiver receiver = (PropertyReceiver) value;
				RoleValue role = RoleValue.DEFAULT;
				PropertyRef[] refs = PropertyRefs.ALL;
				PropertyKey key = PropertyKeys.ROLE;
				PropertyRef ref = PropertyRefs.ALL[1];
				key.getClass();
				// Sets the ROLE key to RoleValue.DEFAULT on the receiver.
				receiver.set(key, role);
				return unit;
			}
			case 3: {
				ContentDrawer drawer = (ContentDrawer) value;
				DrawContext drawContext = drawer.scope.drawContext;
				long size = drawContext.getSize();
				// This save is balanced by the restore in Util.finishTiming inside finally, which
				// also puts back the size read above, even when drawContent throws.
				drawContext.getCanvas().save();
				// The clip rectangle spans the float extremes horizontally and 0 to
				// Float.MAX_VALUE vertically, so its only finite edge is the top one at 0.
				try {
					((DrawContext) ((DrawHost) drawContext.host).drawContext).getCanvas()
							.clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
					drawer.drawContent();
				} finally {
					Util.finishTiming(drawContext, size);
				}
				return unit;
			}
			case 4: {
				Float target = (Float) value;
				// The boxed float must be non-null; getClass throws otherwise.
				target.getClass();
				Object initial = AnimationState.DEFAULT;
				ValueConverter converter = Converters.FLOAT;
				AnimatedValue animated = new AnimatedValue(target, converter, null, 12);
				return new AnimationState(animated);
			}
			case 5: {
				((PropertyReceiver) value).getClass();
				return unit;
			}
			case 6: {
				LayoutScope scope = (LayoutScope) value;
				return unit;
			}
			case 7: {
				Map map = (Map) value;
				return new MapRegistry(map);
			}
			case 8: {
				SavedData data = (SavedData) value;
				data.getClass();
				DeLijnClient.Companion.getClass();
				// Serialises with the shared JSON codec and the SavedData serializer, then turns
				// the text into bytes with TextCharsets.DEFAULT; kind 9 reverses this with the
				// same codec, serializer and charset.
				byte[] bytes = DeLijnClient.json.encodeToString((KSerializer) SavedData.Companion.serializer(), data)
						.getBytes(TextCharsets.DEFAULT);
				bytes.getClass();
				return bytes;
			}
			case 9: {
				byte[] bytes = (byte[]) value;
				bytes.getClass();
				DeLijnClient.Companion.getClass();
				JsonCodec json = DeLijnClient.json;
				KSerializer serializer = (KSerializer) SavedData.Companion.serializer();
				Charset charset = TextCharsets.DEFAULT;
				// Decoding failures from the codec propagate to the caller; nothing here catches
				// them.
				return (SavedData) json.decodeFromString(new String(bytes, charset), serializer);
			}
			case 10:
				break;
			case 11: {
				value.getClass();
				// Expects a list with at least four slots, one per StyleSpec; a slot holding
				// Boolean.FALSE or null gives a null field, any other value goes through
				// styleSaver's restore function.
				List list = (List) value;
				Object item0 = list.get(0);
				CollectionSaver saver = Savers.styleSaver;
				Boolean unset = Boolean.FALSE;
				StyleSpec first = !ComposeHelpers.equalsNullSafe(item0, unset) && item0 != null
						? (StyleSpec) ((UnaryFunction) saver.restore).convert(item0) : null;
				Object item1 = list.get(1);
				StyleSpec second = !ComposeHelpers.equalsNullSafe(item1, unset) && item1 != null
						? (StyleSpec) ((UnaryFunction) saver.restore).convert(item1) : null;
				Object item2 = list.get(2);
				StyleSpec third = !ComposeHelpers.equalsNullSafe(item2, unset) && item2 != null
						? (StyleSpec) ((UnaryFunction) saver.restore).convert(item2) : null;
				Object item3 = list.get(3);
				StyleSpec fourth = !ComposeHelpers.equalsNullSafe(item3, unset) && item3 != null
						? (StyleSpec) ((UnaryFunction) saver.restore).convert(item3) : null;
				StyleSet styles = new StyleSet();
				styles.first = first;
				styles.second = second;
				styles.third = third;
				styles.fourth = fourth;
				// The store-store fence orders the four field writes before the reference is
				// handed out, so another thread that sees the StyleSet also sees its fields.
				VarHandle.storeStoreFence();
				return styles;
			}
			case 12: {
				value.getClass();
				List list = (List) value;
				Object item1 = list.get(1);
				CollectionSaver saver = Savers.annotationListSaver;
				// Slot 1 holds the annotation list and slot 0 the text; the text must be non-null,
				// while a FALSE or null slot 1 gives null annotations.
				List annotations = !ComposeHelpers.equalsNullSafe(item1, Boolean.FALSE) && item1 != null
						? (List) ((UnaryFunction) saver.restore).convert(item1) : null;
				Object item0 = list.get(0);
				String text = null;
				if (item0 != null) {
					text = (String) item0;
				}
				text.getClass();
				return new AnnotatedText(annotations, text);
			}
			case 13: {
				value.getClass();
				// Unboxing assumes an Integer; any other boxed type fails with ClassCastException.
				int weight = (Integer) value;
				return new WeightValue(weight);
			}
			case 14: {
				value.getClass();
				List list = (List) value;
				// Slots 0 and 1 may be any Number and are narrowed to float, e.g. Integer 2
				// becomes 2.0f.
				float first = ((Number) list.get(0)).floatValue();
				float second = ((Number) list.get(1)).floatValue();
				return new ScalePair(first, second);
			}
			case 15: {
				value.getClass();
				List list = (List) value;
				Object defaultPair = IndentPair.DEFAULT;
				// Both slots are restored through unitValueSaver and must yield non-null
				// UnitValues; only their packed longs go into the IndentPair.
				Object item0 = list.get(0);
				UnitType[] types = UnitValue.TYPES;
				Saver saver = Savers.unitValueSaver;
				Boolean unset = Boolean.FALSE;
				UnitValue firstValue;
				if (ComposeHelpers.equalsNullSafe(item0, unset) && saver == null || item0 == null) {
					firstValue = null;
				} else {
					firstValue = (UnitValue) saver.restore.convert(item0);
				}
				firstValue.getClass();
				long firstPacked = firstValue.packed;
				Object item1 = list.get(1);
				UnitValue secondValue = null;
				if ((!ComposeHelpers.equalsNullSafe(item1, unset) || saver != null) && item1 != null) {
					secondValue = (UnitValue) saver.restore.convert(item1);
				}
				secondValue.getClass();
				long secondPacked = secondValue.packed;
				return new IndentPair(firstPacked, secondPacked);
			}
			case 16: {
				Object defaultFlag = SyntheticFlag.DEFAULT;
				value.getClass();
				int flag = (Integer) value;
				return new SyntheticFlag(flag);
			}
			case 17: {
				value.getClass();
				float amount = (Float) value;
				ShiftValue shift = new ShiftValue();
				shift.amount = amount;
				// Same publication fence as kind 11, here for the single amount field.
				VarHandle.storeStoreFence();
				return shift;
			}
			case 18: {
				value.getClass();
				List list = (List) value;
				// Slot 0 is the start and slot 1 the end, both required Integers; packInts
				// combines them into the single value RangeValue.of takes.
				Object item0 = list.get(0);
				Number start;
				if (item0 != null) {
					start = (Integer) item0;
				} else {
					start = null;
				}
				start.getClass();
				int startValue = start.intValue();
				Object item1 = list.get(1);
				Integer end = null;
				if (item1 != null) {
					end = (Integer) item1;
				}
				end.getClass();
				return RangeValue.of(CommonUtils.packInts(startValue, end.intValue()));
			}
			case 19: {
				value.getClass();
				List list = (List) value;
				Object defaultShadow = ShadowSpec.DEFAULT;
				// Slot 0 restores through colorSaver, slot 1 through pointSaver and slot 2 is a
				// raw Float; each must be present, and only the packed longs and the float reach
				// ShadowSpec.
				Object item0 = list.get(0);
				int colorCode = ColorValue.CODE;
				Saver colorSaver = Savers.colorSaver;
				Boolean unset = Boolean.FALSE;
				ColorValue color;
				if (ComposeHelpers.equalsNullSafe(item0, unset) && colorSaver == null || item0 == null) {
					color = null;
				} else {
					color = (ColorValue) colorSaver.restore.convert(item0);
				}
				color.getClass();
				long colorPacked = color.packed;
				Object item1 = list.get(1);
				Saver pointSaver = Savers.pointSaver;
				PackedPoint offset;
				if (ComposeHelpers.equalsNullSafe(item1, unset) && pointSaver == null || item1 == null) {
					offset = null;
				} else {
					offset = (PackedPoint) pointSaver.restore.convert(item1);
				}
				offset.getClass();
				long offsetPacked = offset.packed;
				Object item2 = list.get(2);
				Float size = null;
				if (item2 != null) {
					size = (Float) item2;
				}
				size.getClass();
				float sizeValue = size.floatValue();
				return new ShadowSpec(colorPacked, offsetPacked, sizeValue);
			}
			case 20: {
				value.getClass();
				return DecorationValue.of((Integer) value);
			}
			case 21: {
				value.getClass();
				List list = (List) value;
				// Slot 0 is the required link text; slot 1 holds optional styles restored through
				// linkStylesSaver.
				Object item0 = list.get(0);
				String text;
				if (item0 != null) {
					text = (String) item0;
				} else {
					text = null;
				}
				text.getClass();
				Object item1 = list.get(1);
				CollectionSaver saver = Savers.linkStylesSaver;
				StyleSet styles = !ComposeHelpers.equalsNullSafe(item1, Boolean.FALSE) && item1 != null
						? (StyleSet) ((UnaryFunction) saver.restore).convert(item1) : null;
				TextLink link = new TextLink();
				link.text = text;
				link.styles = styles;
				VarHandle.storeStoreFence();
				return link;
			}
			case 22: {
				value.getClass();
				int align = (Integer) value;
				AlignValue alignValue = new AlignValue();
				alignValue.value = align;
				VarHandle.storeStoreFence();
				return alignValue;
			}
			case 23: {
				value.getClass();
				int mode = (Integer) value;
				BreakValue breakValue = new BreakValue();
				breakValue.value = mode;
				VarHandle.storeStoreFence();
				return breakValue;
			}
			case 24: {
				value.getClass();
				List list = (List) value;
				ArrayList result = new ArrayList<>(list.size());
				int count = list.size();
				// Every element must restore to a non-null annotation, since a FALSE or null
				// element reaches getClass as null and throws; the output keeps input order.
				for (int i = 0; i < count; i++) {
					Object item = list.get(i);
					CollectionSaver saver = Savers.annotationSaver;
					TextAnnotation annotation;
					if (!ComposeHelpers.equalsNullSafe(item, Boolean.FALSE) && item != null) {
						annotation = (TextAnnotation) ((UnaryFunction) saver.restore).convert(item);
					} else {
						annotation = null;
					}
					annotation.getClass();
					result.add(annotation);
				}
				return result;
			}
			case 25: {
				value.getClass();
				return StyleValue.of((Integer) value);
			}
			case 26: {
				value.getClass();
				return SynthesisValue.of((Integer) value);
			}
			case 27: {
				Boolean unset = Boolean.FALSE;
				UnitValue result;
				// Boolean.FALSE stands for the default unit value; otherwise slot 0 is the Float
				// amount and slot 1 the unit type, combined by UnitMath.pack.
				if (ComposeHelpers.equalsNullSafe(value, unset)) {
					result = UnitValue.of(UnitValue.DEFAULT_PACKED);
				} else {
					value.getClass();
					List list = (List) value;
					Object item0 = list.get(0);
					Number amount;
					if (item0 != null) {
						amount = (Float) item0;
					} else {
						amount = null;
					}
					amount.getClass();
					float amountValue = amount.floatValue();
					Object item1 = list.get(1);
					Saver typeSaver = Savers.unitTypeSaver;
					UnitType type = null;
					if ((!ComposeHelpers.equalsNullSafe(item1, unset) || typeSaver != null) && item1 != null) {
						type = (UnitType) typeSaver.restore.convert(item1);
					}
					type.getClass();
					result = UnitValue.of(UnitMath.pack(amountValue, type.packed));
				}
				return result;
			}
			case 28:
				// Integer 0 and 1 select two distinct UnitType values; anything else gives
				// UnitType.of(0L).
				return ComposeHelpers.equalsNullSafe(value, Integer.valueOf(0)) ? UnitType.of(8589934592L)
						: ComposeHelpers.equalsNullSafe(value, Integer.valueOf(1)) ? UnitType.of(4294967296L) : UnitType.of(0L);
			default: {
				PackedPoint point;
				// Boolean.FALSE maps to one fixed PackedPoint; any other input must be a list
				// whose slots 0 and 1 are non-null Floats.
				if (ComposeHelpers.equalsNullSafe(value, Boolean.FALSE)) {
					point = PackedPoint.of(9205357640488583168L);
				} else {
					value.getClass();
					List list = (List) value;
					Object item0 = list.get(0);
					Number x;
					if (item0 != null) {
						x = (Float) item0;
					} else {
						x = null;
					}
					x.getClass();
					float xValue = x.floatValue();
					Object item1 = list.get(1);
					Float y = null;
					if (item1 != null) {
						y = (Float) item1;
					}
					y.getClass();
					// Example: x = 1.0f (bits 0x3F800000) and y = -1.0f (bits 0xBF800000) pack to
					// 0x3F800000BF800000; masking y's bits to an unsigned 32-bit value stops its
					// sign from filling the high half.
					float yValue = y.floatValue();
					// Both floats' raw bits packed into one long: x high, y low
					point = PackedPoint.of((long) Float.floatToRawIntBits(xValue) << 32
							| Float.floatToRawIntBits(yValue) & 0xffffffffL);
				}
				return point;
			}
		}

		// Only kind 10 reaches this return, so it hands back its input untouched.
		return value;
	}
}
