/*
 * Restores values from their saved forms, and builds a few string keys and state copies, with one
 * behaviour per instance chosen by the type byte. Most cases take a List whose positions hold
 * fields in a fixed order. Each nested entry goes to the restorer of the matching saver in
 * TextSavers or PlatformTextSavers, so nested values restore through further converters. Simple
 * wrappers are built straight from one boxed value. Input of the wrong type fails with
 * ClassCastException, and a required entry that restores to null fails with NullPointerException.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiSearchLineDirection;
import com.raldevex.lijnctrl.data.api.ApiStop;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ValueConverter implements Converter {
	/**
	 * Fixed at construction, so an instance always performs the same conversion; any value not
	 * matched by a case, negative bytes included, falls to the default packing case.
	 */
	public final byte type;
	
	public ValueConverter(byte type) {
		this.type = type;
	}
	
	/**
	 * Converts an input into an output, depending on {@link #type}.
	 *
	 * @throws ClassCastException if a class-cast fails at any point
	 */
	@Override
	public final Object convert(Object input) {
		switch (type) {
			case 0: {
				// Restores each element through the locale saver's restorer, in order; an element
				// that is null or Boolean.FALSE becomes null and is rejected by requireNonNull, so
				// every element must be a saved locale.
				List list = (List) input;
				ArrayList locales = new ArrayList<>(list.size());
				int size = list.size();
				for (int i = 0; i < size; i++) {
					Object element = list.get(i);
					SaverHolder saver = TextSavers.localeSaver;
					TextLocale locale;
					if (!ComposeHelpers.areEqual(element, Boolean.FALSE) && element != null) {
						locale = (TextLocale) ((Converter) saver.restorer).convert(element);
					} else {
						locale = null;
					}
					Objects.requireNonNull(locale);
					locales.add(locale);
				}
				return new TextLocaleList(locales);
			}
			case 1: {
				String languageTag = (String) input;
				// Example: "en_US" is one ill-formed subtag, because only '-' separates subtags,
				// so the locale's tag is "und", the warning is printed, and an undetermined locale
				// is still returned instead of an error.
				Locale locale = Locale.forLanguageTag(languageTag);
				if (ComposeHelpers.areEqual(locale.toLanguageTag(), "und")) {
					System.err.println("The language tag " + languageTag
							+ " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
				}
				return new TextLocale(locale);
			}
			case 2: {
				// Layout: [0] required tag string; [1] saved styles, restored through the
				// link-styles saver or left null when null or FALSE.
				List list = (List) input;
				String tag = (String) list.get(0);
				Objects.requireNonNull(tag);
				Object stylesState = list.get(1);
				SaverHolder stylesSaver = TextSavers.linkStylesSaver;
				LinkStyles styles = !ComposeHelpers.areEqual(stylesState, Boolean.FALSE) && stylesState != null
						? (LinkStyles) ((Converter) stylesSaver.restorer).convert(stylesState) : null;
				ClickableLink link = new ClickableLink();
				link.tag = tag;
				link.styles = styles;
				// Keeps the stores to tag and styles ordered before the store that hands out the
				// new object, so a thread that sees the reference sees the fields set; each
				// field-by-field construction below ends with the same fence.
				VarHandle.storeStoreFence();
				return link;
			}
			case 3: {
				// Layout: [0] alignment, [1] trim, [2] mode; each is unwrapped to its primitive
				// field before the config is built, so all three must be present.
				List list = (List) input;
				Boolean falseValue = Boolean.FALSE;
				Object alignmentState = list.get(0);
				ValueSaverHolder alignmentSaver = TextSavers.alignmentSaver;
				LineHeightAlignment alignment;
				// Unlike the other checks, FALSE counts as absent here only when the saver is
				// null; a non-null saver receives FALSE itself. The result must be non-null
				// because its value field is read next.
				if (ComposeHelpers.areEqual(alignmentState, falseValue) && alignmentSaver == null || alignmentState == null) {
					alignment = null;
				} else {
					alignment = (LineHeightAlignment) alignmentSaver.restorer.convert(alignmentState);
				}
				float alignmentValue = alignment.value;
				Object trimState = list.get(1);
				ValueSaverHolder trimSaver = TextSavers.trimSaver;
				LineHeightTrim trim;
				if (ComposeHelpers.areEqual(trimState, falseValue) && trimSaver == null || trimState == null) {
					trim = null;
				} else {
					trim = (LineHeightTrim) trimSaver.restorer.convert(trimState);
				}
				int trimValue = trim.value;
				Object modeState = list.get(2);
				ValueSaverHolder modeSaver = TextSavers.modeSaver;
				LineHeightMode mode;
				if (ComposeHelpers.areEqual(modeState, falseValue) && modeSaver == null || modeState == null) {
					mode = null;
				} else {
					mode = (LineHeightMode) modeSaver.restorer.convert(modeState);
				}
				int modeValue = mode.value;
				return new LineHeightConfig(alignmentValue, trimValue, modeValue);
			}
			case 4: {
				float value = (Float) input;
				// validate runs before the object is created, so anything it throws leaves nothing
				// built.
				LineHeightAlignment.validate(value);
				LineHeightAlignment alignment = new LineHeightAlignment();
				alignment.value = value;
				VarHandle.storeStoreFence();
				return alignment;
			}
			case 5: {
				int value = (Integer) input;
				LineHeightTrim trim = new LineHeightTrim();
				trim.value = value;
				VarHandle.storeStoreFence();
				return trim;
			}
			case 6: {
				// Layout: [0] kind, [1] saved item, [2] start, [3] end, [4] tag. Start and end are
				// unboxed, so a null there throws; the kind's ordinal selects which saver restores
				// [1].
				List list = (List) input;
				AnnotationKind kind = (AnnotationKind) list.get(0);
				Objects.requireNonNull(kind);
				Integer startBox = (Integer) list.get(2);
				int start = startBox.intValue();
				Integer endBox = (Integer) list.get(3);
				int end = endBox.intValue();
				String tag = (String) list.get(4);
				Objects.requireNonNull(tag);
				AnnotationRange range;
				switch (kind.ordinal()) {
					case 0: {
						Object itemState = list.get(1);
						SaverHolder saver = TextSavers.paragraphStyleSaver;
						ParagraphAttributes item;
						if (!ComposeHelpers.areEqual(itemState, Boolean.FALSE) && itemState != null) {
							item = (ParagraphAttributes) ((Converter) saver.restorer).convert(itemState);
						} else {
							item = null;
						}
						Objects.requireNonNull(item);
						range = new AnnotationRange(start, end, item, tag);
						break;
					}
					case 1: {
						Object itemState = list.get(1);
						SaverHolder saver = TextSavers.spanStyleSaver;
						SpanAttributes item;
						if (!ComposeHelpers.areEqual(itemState, Boolean.FALSE) && itemState != null) {
							item = (SpanAttributes) ((Converter) saver.restorer).convert(itemState);
						} else {
							item = null;
						}
						Objects.requireNonNull(item);
						range = new AnnotationRange(start, end, item, tag);
						break;
					}
					case 2: {
						Object itemState = list.get(1);
						SaverHolder saver = TextSavers.verbatimSaver;
						VerbatimAnnotation item;
						if (!ComposeHelpers.areEqual(itemState, Boolean.FALSE) && itemState != null) {
							item = (VerbatimAnnotation) ((Converter) saver.restorer).convert(itemState);
						} else {
							item = null;
						}
						Objects.requireNonNull(item);
						range = new AnnotationRange(start, end, item, tag);
						break;
					}
					case 3: {
						Object itemState = list.get(1);
						SaverHolder saver = TextSavers.urlAnnotationSaver;
						UrlAnnotationItem item;
						if (!ComposeHelpers.areEqual(itemState, Boolean.FALSE) && itemState != null) {
							item = (UrlAnnotationItem) ((Converter) saver.restorer).convert(itemState);
						} else {
							item = null;
						}
						Objects.requireNonNull(item);
						range = new AnnotationRange(start, end, item, tag);
						break;
					}
					case 4: {
						Object itemState = list.get(1);
						SaverHolder saver = TextSavers.urlLinkSaver;
						UrlLink item;
						if (!ComposeHelpers.areEqual(itemState, Boolean.FALSE) && itemState != null) {
							item = (UrlLink) ((Converter) saver.restorer).convert(itemState);
						} else {
							item = null;
						}
						Objects.requireNonNull(item);
						range = new AnnotationRange(start, end, item, tag);
						break;
					}
					case 5: {
						Object itemState = list.get(1);
						SaverHolder saver = TextSavers.clickableLinkSaver;
						ClickableLink item;
						if (!ComposeHelpers.areEqual(itemState, Boolean.FALSE) && itemState != null) {
							item = (ClickableLink) ((Converter) saver.restorer).convert(itemState);
						} else {
							item = null;
						}
						Objects.requireNonNull(item);
						range = new AnnotationRange(start, end, item, tag);
						break;
					}
					case 6: {
						// For ordinal 6 the item is saved as a plain string and wrapped directly,
						// with no saver.
						String text = (String) list.get(1);
						Objects.requireNonNull(text);
						StringItem item = new StringItem();
						item.value = text;
						VarHandle.storeStoreFence();
						range = new AnnotationRange(start, end, item, tag);
						break;
					}
					default:
						// Reached for an ordinal above 6; the null range is returned only if the
						// helper call returns normally.
						Checks.throwNoWhenBranchMatched();
						range = null;
						break;
				}
				return range;
			}
			case 7: {
				int value = (Integer) input;
				LineHeightMode mode = new LineHeightMode();
				mode.value = value;
				VarHandle.storeStoreFence();
				return mode;
			}
			case 8: {
				String verbatim = (String) input;
				Objects.requireNonNull(verbatim);
				VerbatimAnnotation annotation = new VerbatimAnnotation();
				annotation.verbatim = verbatim;
				VarHandle.storeStoreFence();
				return annotation;
			}
			case 9: {
				String url = (String) input;
				Objects.requireNonNull(url);
				UrlAnnotationItem annotation = new UrlAnnotationItem();
				annotation.url = url;
				VarHandle.storeStoreFence();
				return annotation;
			}
			case 10: {
				// Layout of nine entries: [0] text align, [1] direction, [2] line height, [3]
				// indent, [4] platform options, [5] line-height style, [6] line break, [7]
				// hyphens, [8] text motion. The five that are unwrapped to primitives must be
				// present; indent, platform options, line-height style and text motion may be
				// absent and stay null.
				List list = (List) input;
				Boolean falseValue = Boolean.FALSE;
				Object alignState = list.get(0);
				ValueSaverHolder alignSaver = TextSavers.textAlignSaver;
				TextAlignment textAlign;
				if (ComposeHelpers.areEqual(alignState, falseValue) && alignSaver == null || alignState == null) {
					textAlign = null;
				} else {
					textAlign = (TextAlignment) alignSaver.restorer.convert(alignState);
				}
				int textAlignValue = textAlign.value;
				Object directionState = list.get(1);
				ValueSaverHolder directionSaver = TextSavers.textDirectionSaver;
				TextDirectionValue direction;
				if (ComposeHelpers.areEqual(directionState, falseValue) && directionSaver == null || directionState == null) {
					direction = null;
				} else {
					direction = (TextDirectionValue) directionSaver.restorer.convert(directionState);
				}
				int directionValue = direction.value;
				Object lineHeightState = list.get(2);
				ValueSaverHolder unitSaver = TextSavers.textUnitSaver;
				TextUnitValue lineHeight;
				if (ComposeHelpers.areEqual(lineHeightState, falseValue) && unitSaver == null || lineHeightState == null) {
					lineHeight = null;
				} else {
					lineHeight = (TextUnitValue) unitSaver.restorer.convert(lineHeightState);
				}
				long lineHeightValue = lineHeight.packedValue;
				Object indentState = list.get(3);
				SaverHolder indentSaver = TextSavers.textIndentSaver;
				TextIndentation indent = !ComposeHelpers.areEqual(indentState, falseValue) && indentState != null
						? (TextIndentation) ((Converter) indentSaver.restorer).convert(indentState) : null;
				Object platformState = list.get(4);
				SaverHolder platformSaver = PlatformTextSavers.paragraphOptionsSaver;
				PlatformParagraphOptions platformStyle = !ComposeHelpers.areEqual(platformState, falseValue) && platformState != null
						? (PlatformParagraphOptions) ((Converter) platformSaver.restorer).convert(platformState) : null;
				Object lineHeightStyleState = list.get(5);
				SaverHolder lineHeightStyleSaver = TextSavers.lineHeightStyleSaver;
				LineHeightConfig lineHeightStyle = !ComposeHelpers.areEqual(lineHeightStyleState, falseValue) && lineHeightStyleState != null
						? (LineHeightConfig) ((Converter) lineHeightStyleSaver.restorer).convert(lineHeightStyleState) : null;
				Object lineBreakState = list.get(6);
				SaverHolder lineBreakSaver = PlatformTextSavers.lineBreakSaver;
				LineBreakValue lineBreak;
				// Here FALSE counts as absent whatever the saver, yet the result is still
				// unwrapped next, so a line break must be present.
				if (!ComposeHelpers.areEqual(lineBreakState, falseValue) && lineBreakState != null) {
					lineBreak = (LineBreakValue) ((Converter) lineBreakSaver.restorer).convert(lineBreakState);
				} else {
					lineBreak = null;
				}
				int lineBreakValue = lineBreak.value;
				Object hyphensState = list.get(7);
				ValueSaverHolder hyphensSaver = TextSavers.hyphensSaver;
				HyphensValue hyphens;
				if (ComposeHelpers.areEqual(hyphensState, falseValue) && hyphensSaver == null || hyphensState == null) {
					hyphens = null;
				} else {
					hyphens = (HyphensValue) hyphensSaver.restorer.convert(hyphensState);
				}
				int hyphensValue = hyphens.value;
				Object motionState = list.get(8);
				SaverHolder motionSaver = PlatformTextSavers.textMotionSaver;
				TextMotionValue textMotion;
				if (!ComposeHelpers.areEqual(motionState, falseValue) && motionState != null) {
					textMotion = (TextMotionValue) ((Converter) motionSaver.restorer).convert(motionState);
				} else {
					textMotion = null;
				}
				return new ParagraphAttributes(textAlignValue, directionValue, lineHeightValue, indent, platformStyle,
						lineHeightStyle, lineBreakValue, hyphensValue, textMotion);
			}
			case 11: {
				// Layout: [0] color, [1] font size, [2] weight, [3] style, [4] synthesis, [6]
				// feature settings, [7] letter spacing, [8] baseline shift, [9] transform, [10]
				// locale list, [11] background, [12] decoration, [13] shadow. Position 5 is never
				// read and null goes to the sixth constructor argument instead.
				List list = (List) input;
				Boolean falseValue = Boolean.FALSE;
				Object colorState = list.get(0);
				ValueSaverHolder colorSaver = TextSavers.colorSaver;
				ColorValue color;
				if (ComposeHelpers.areEqual(colorState, falseValue) && colorSaver == null || colorState == null) {
					color = null;
				} else {
					color = (ColorValue) colorSaver.restorer.convert(colorState);
				}
				long colorValue = color.value;
				Object fontSizeState = list.get(1);
				ValueSaverHolder unitSaver = TextSavers.textUnitSaver;
				TextUnitValue fontSize;
				if (ComposeHelpers.areEqual(fontSizeState, falseValue) && unitSaver == null || fontSizeState == null) {
					fontSize = null;
				} else {
					fontSize = (TextUnitValue) unitSaver.restorer.convert(fontSizeState);
				}
				long fontSizeValue = fontSize.packedValue;
				Object weightState = list.get(2);
				SaverHolder weightSaver = TextSavers.fontWeightSaver;
				FontWeightValue fontWeight = !ComposeHelpers.areEqual(weightState, falseValue) && weightState != null
						? (FontWeightValue) ((Converter) weightSaver.restorer).convert(weightState) : null;
				Object styleState = list.get(3);
				SaverHolder styleSaver = TextSavers.fontStyleSaver;
				FontStyleValue fontStyle = !ComposeHelpers.areEqual(styleState, falseValue) && styleState != null
						? (FontStyleValue) ((Converter) styleSaver.restorer).convert(styleState) : null;
				Object synthesisState = list.get(4);
				SaverHolder synthesisSaver = TextSavers.fontSynthesisSaver;
				FontSynthesisValue fontSynthesis = !ComposeHelpers.areEqual(synthesisState, falseValue) && synthesisState != null
						? (FontSynthesisValue) ((Converter) synthesisSaver.restorer).convert(synthesisState) : null;
				String featureSettings = (String) list.get(6);
				Object spacingState = list.get(7);
				TextUnitValue letterSpacing;
				// Letter spacing reuses the text-unit saver fetched for font size, and background
				// below reuses the color saver, so each must restore non-null before its packed
				// field is read.
				if (ComposeHelpers.areEqual(spacingState, falseValue) && unitSaver == null || spacingState == null) {
					letterSpacing = null;
				} else {
					letterSpacing = (TextUnitValue) unitSaver.restorer.convert(spacingState);
				}
				long letterSpacingValue = letterSpacing.packedValue;
				Object shiftState = list.get(8);
				SaverHolder shiftSaver = TextSavers.baselineShiftSaver;
				BaselineShiftValue baselineShift = !ComposeHelpers.areEqual(shiftState, falseValue) && shiftState != null
						? (BaselineShiftValue) ((Converter) shiftSaver.restorer).convert(shiftState) : null;
				Object transformState = list.get(9);
				SaverHolder transformSaver = TextSavers.geometricTransformSaver;
				GeometricTransform transform = !ComposeHelpers.areEqual(transformState, falseValue) && transformState != null
						? (GeometricTransform) ((Converter) transformSaver.restorer).convert(transformState) : null;
				Object localeState = list.get(10);
				SaverHolder localeListSaver = TextSavers.localeListSaver;
				TextLocaleList localeList = !ComposeHelpers.areEqual(localeState, falseValue) && localeState != null
						? (TextLocaleList) ((Converter) localeListSaver.restorer).convert(localeState) : null;
				Object backgroundState = list.get(11);
				ColorValue background;
				if (ComposeHelpers.areEqual(backgroundState, falseValue) && colorSaver == null || backgroundState == null) {
					background = null;
				} else {
					background = (ColorValue) colorSaver.restorer.convert(backgroundState);
				}
				long backgroundValue = background.value;
				Object decorationState = list.get(12);
				SaverHolder decorationSaver = TextSavers.textDecorationSaver;
				TextDecorationValue decoration = !ComposeHelpers.areEqual(decorationState, falseValue) && decorationState != null
						? (TextDecorationValue) ((Converter) decorationSaver.restorer).convert(decorationState) : null;
				Object shadowState = list.get(13);
				SaverHolder shadowSaver = TextSavers.shadowSaver;
				ShadowValue shadow = !ComposeHelpers.areEqual(shadowState, falseValue) && shadowState != null
						? (ShadowValue) ((Converter) shadowSaver.restorer).convert(shadowState) : null;
				return new SpanAttributes(colorValue, fontSizeValue, fontWeight, fontStyle, fontSynthesis, null, featureSettings,
						letterSpacingValue, baselineShift, transform, localeList, backgroundValue, decoration, shadow, 49184);
			}
			case 12: {
				List list = (List) input;
				// Layout: [0] include-padding flag, [1] saved emoji match. Unboxing makes a null
				// flag throw, and the emoji match must restore non-null because its value is read.
				Boolean includePadding = (Boolean) list.get(0);
				boolean includeFontPadding = includePadding;
				Object emojiState = list.get(1);
				SaverHolder emojiSaver = PlatformTextSavers.emojiMatchSaver;
				EmojiMatch emojiMatch;
				if (!ComposeHelpers.areEqual(emojiState, Boolean.FALSE) && emojiState != null) {
					emojiMatch = (EmojiMatch) ((Converter) emojiSaver.restorer).convert(emojiState);
				} else {
					emojiMatch = null;
				}
				int emojiMatchValue = emojiMatch.value;
				return new PlatformParagraphOptions(emojiMatchValue, includeFontPadding);
			}
			case 13: {
				return EmojiMatch.valueOf((Integer) input);
			}
			case 14: {
				int value = (Integer) input;
				LineBreakValue lineBreak = new LineBreakValue();
				lineBreak.value = value;
				VarHandle.storeStoreFence();
				return lineBreak;
			}
			case 15: {
				List list = (List) input;
				// Layout: [0] saved linearity, required because its int is read; [1] subpixel
				// flag, unboxed so it must not be null.
				Object linearityState = list.get(0);
				SaverHolder linearitySaver = PlatformTextSavers.linearitySaver;
				LinearityValue linearity;
				if (!ComposeHelpers.areEqual(linearityState, Boolean.FALSE) && linearityState != null) {
					linearity = (LinearityValue) ((Converter) linearitySaver.restorer).convert(linearityState);
				} else {
					linearity = null;
				}
				int linearityValue = linearity.value;
				Boolean subpixel = (Boolean) list.get(1);
				boolean subpixelPositioning = subpixel;
				return new TextMotionValue(linearityValue, subpixelPositioning);
			}
			case 16: {
				int value = (Integer) input;
				LinearityValue linearity = new LinearityValue();
				linearity.value = value;
				VarHandle.storeStoreFence();
				return linearity;
			}
			case 17: {
				// Input is ignored; every call raises the shared counter in SaveCounter by one
				// before returning a new action, so the counter tracks how often this case ran.
				MutableIntValue counter = SaveCounter.counter;
				counter.setIntValue(counter.getIntValue() + 1);
				StateAction action = new StateAction((byte) 5);
				VarHandle.storeStoreFence();
				return action;
			}
			case 18:
				// Cases 18 and 19 read from a StateRecord: its value field directly, or whatever a
				// read of its state returns.
				return ((StateRecord) input).value;
			case 19:
				return ((StateRecord) input).state.read();
			case 20: {
				int value = (Integer) input;
				return new ScrollPosition(value);
			}
			case 21: {
				MapPoint mapPoint = (MapPoint) input;
				// Joins type, latitude, longitude and address with underscores after a "place-"
				// prefix, each in its ordinary string form.
				return "place-" + mapPoint.type + "_" + mapPoint.lat + "_" + mapPoint.lon + "_" + mapPoint.address;
			}
			case 22: {
				Town town = (Town) input;
				// Example: a town with number 12 yields "town-12".
				return "town-" + town.number;
			}
			case 23: {
				List directions = (List) input;
				// Both parts come from the first direction only, so later directions in the list
				// do not affect the key.
				return "line-" + ((ApiSearchLineDirection) CollectionHelpers.first(directions)).entityNumber + "_"
						+ ((ApiSearchLineDirection) CollectionHelpers.first(directions)).lineNumber;
			}
			case 24: {
				ApiStop stop = (ApiStop) input;
				// Example: id 7 and code "A" yield "7_A"; unlike the other key cases, no prefix is
				// added.
				return stop.entity + "_" + stop.stopNumber;
			}
			case 25: {
				PersonalInfoScreenState state = (PersonalInfoScreenState) input;
				// Cases 25 and 26 make the same copy through the defaulted copy helper, passing
				// true in the sixth argument position.
				return PersonalInfoScreenState.copy$default(state, null, null, null, false, null, true, false, false, null, false, false, 4031);
			}
			case 26: {
				PersonalInfoScreenState state = (PersonalInfoScreenState) input;
				return PersonalInfoScreenState.copy$default(state, null, null, null, false, null, true, false, false, null, false, false, 4031);
			}
			case 27: {
				PropertyReceiver onTabPressed = (PropertyReceiver) input;
				UnitValue unit = UnitValue.INSTANCE;
				// Writes the unit marker under SemanticsKeys.markerKey on the receiver and returns
				// that same unit instance.
				onTabPressed.set(SemanticsKeys.markerKey, unit);
				return unit;
			}
			case 28: {
				OptionalWrapper wrapper = (OptionalWrapper) input;
				// The mask below clears both sign bits, so the unspecified test matches whatever
				// the signs of the two halves.
				long packedValue = wrapper.packedValue;
				FloatPoint p;
				// Both halves set to the NaN pattern mark an unspecified value.
				if ((0x7FFFFFFF7FFFFFFFL & packedValue) != 9205357640488583168L) {
					// The high 32 bits hold x's float bits and the low 32 bits y's; the arithmetic
					// shift is harmless because the int cast keeps only the low 32 bits. Example:
					// 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
					float x = Float.intBitsToFloat((int) (packedValue >> 32));
					float y = Float.intBitsToFloat((int) (wrapper.packedValue & 0xFFFFFFFFL));
					p = new FloatPoint(x, y);
				} else {
					p = FloatPoints.UNSPECIFIED;
				}
				return p;
			}
			default: {
				FloatPoint point = (FloatPoint) input;
				float x = point.x;
				float y = point.y;
				// Inverse of case 28: x's raw bits go to the high half, y's to the low half.
				// Masking y is needed because a negative float has its int sign bit set, and
				// widening it unmasked would fill the high half with ones and wipe out x; x = 1.0f
				// with y = -1.0f must give 0x3F800000BF800000. Raw bits keep NaN payloads across
				// the round trip.
				return OptionalWrapper.box((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
			}
		}
	}
}
