/*
 * Holds stateless helpers and a few mutable companion caches as JVM statics on an abstract holder
 * class. The trip helpers centre on resolveTripTimes: it fetches passages for the vehicle's
 * current stop, picks one with matchesVehicle, and spreads the known stop times over the whole
 * scheduled trip. The text selection helpers (snapAnchor, adjustToBoundary, anchorOnBoundary,
 * anchorWithDirection) move handle anchors to word or paragraph bounds. nextCharOffset and
 * previousCharOffset step over characters using loadedEmojiSupport and fall back to BreakIterator.
 * The composer-driven functions (appBar, appBarLayout and the remember helpers) share one pattern:
 * read a remembered value, rebuild it when it is EMPTY or an input changed, and store it back. The
 * rest pack floats into longs, keep an int max-heap, format durations, escape bytes and build
 * cached vector icons.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.KeyEvent
import android.view.inputmethod.ExtractedText

import java.text.BreakIterator
import java.time.Instant

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

import org.osmdroid.util.GeoPoint
import org.xmlpull.v1.XmlPullParser

/**
 * Abstract holder whose instances identify themselves by their concrete class name; all the real
 * work sits in the companion statics.
 */
public abstract class AppUtils {

    /**
     * This is a val with a fixed initializer, so it is always 21 and both when branches below
     * always take the class-name path.
     */
    @JvmField
    public val variant: Byte = 21

    /**
     * Hashes the simple class name, so every instance of one subclass gets the same hash code.
     */
    final override fun hashCode(): Int {
        return when (variant.toInt()) {
            21 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    final override fun toString(): String {
        return when (variant.toInt()) {
            // simpleName is null for anonymous classes, so !! throws for them.
            21 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    public companion object {

        @JvmField
        public var cachedIcon: VectorIcon? = null

        /**
         * mapCenter and mapZoom are a shared mutable map position; the center stays null until
         * assigned and the zoom starts at 16.0.
         */
        @JvmField
        public var mapCenter: GeoPoint? = null

        @JvmField
        public var mapZoom: Double = 16.0

        /**
         * Cache that nearMeIcon fills on its first call and returns afterwards.
         */
        @JvmField
        public var nearMeVector: VectorIcon? = null

        /**
         * Cache that openInNewIcon fills in the same way.
         */
        @JvmField
        public var openInNewVector: VectorIcon? = null

        @JvmField
        public val defaultSize: Float = 200f

        /**
         * Builds a hash from the descriptor's structure, so descriptors with equal names, type
         * parameters, element descriptor names and kinds hash alike.
         */
        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        public fun descriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // Starts from the serial name, then folds in the type parameters by content, so two
            // equal arrays give the same hash.
            var result = descriptor.serialName.hashCode()
            result = result * 31 + typeParams.contentHashCode()
            var namesHash = 1
            var remaining = descriptor.elementsCount
            while (remaining > 0) {
                // elementsCount - remaining walks the indices upward from 0 while remaining counts
                // down to 0.
                val element = descriptor.getElementDescriptor(descriptor.elementsCount - remaining)
                remaining--
                val name: String? = element.serialName
                // Uses the serial name of each element's descriptor, not the element's property
                // name; hashCode on a null String gives 0.
                namesHash = namesHash * 31 + name.hashCode()
            }
            var kindsHash = 1
            remaining = descriptor.elementsCount
            while (remaining > 0) {
                val kind: Any? = descriptor.getElementDescriptor(descriptor.elementsCount - remaining).kind
                remaining--
                kindsHash = kindsHash * 31 + kind.hashCode()
            }
            // Combines the four parts with the usual 31 multiplier; a descriptor with no elements
            // adds 1 for both the names hash and the kinds hash.
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        public fun isNearlyZero(value: Float): Boolean {
            // NaN counts as zero; otherwise only values strictly within half a unit do, so 0.49f
            // gives true and -0.5f gives false.
            return value.isNaN() || abs(value) < 0.5f
        }

        @JvmStatic
        public fun isTopmostAttached(node: UiNode): Boolean {
            // True only for a node that has an owner and either has no parent, has a parent with
            // no owner, or has a forced measure state.
            if (node.owner != null) {
                val parent = node.parentNode()
                if (parent?.owner == null || node.measureState.isForced) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun logTaskEvent(task: QueuedTask, queue: TaskQueueHandle, message: String) {
            // Builds lines of the form: queue name, a space, the message left-justified to 22
            // chars, a colon, then the task name; longer messages are not cut.
            TaskScheduler.logger.fine(
                StringBuilder(queue.name).append(' ').append(String.format("%-22s", message))
                    .append(": ").append(task.name).toString()
            )
        }

        @JvmStatic
        public fun rememberLoopTransition(composer: UiComposer): LoopTransition {
            // Creates the transition only on the first pass, while the slot still holds EMPTY;
            // later passes reuse the same instance.
            var remembered = composer.rememberedValue()
            if (remembered === ComposerSlots.EMPTY) {
                remembered = LoopTransition().also {
                    // The animation list starts with room for 16 entries, and the start time
                    // starts at Long.MIN_VALUE.
                    it.animations = ItemVector(arrayOfNulls<LoopAnimation>(16))
                    it.refreshNeeded = StateUtils.mutableStateOf(false)
                    it.startTimeNanos = Long.MIN_VALUE
                    it.isRunning = StateUtils.mutableStateOf(true)
                }
                composer.updateRememberedValue(remembered)
            }
            val transition = remembered as LoopTransition
            // animate runs on every pass, not only when the transition is first created.
            transition.animate(0, composer)
            return transition
        }

        @JvmStatic
        public fun rememberSpacingState(composer: UiComposer): SpacingState {
            // Converts 4 density-independent units to whole pixels using the density the composer
            // provides.
            val spacingPx = (composer.consume(Locals.density) as DensityScale).roundToPx(4.0f)
            val changed = composer.changed(spacingPx)
            var remembered = composer.rememberedValue()
            // Rebuilt whenever the pixel value changes, for example on a density change, so the
            // remembered state never keeps a stale spacing.
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = SpacingState().also { it.spacingPx = spacingPx }
                composer.updateRememberedValue(remembered)
            }
            return remembered as SpacingState
        }

        /**
         * Builds the known stop times of a vehicle and, when a matching passage is found,
         * extends them with the times of the whole trip. Any failure falls back to the known times.
         */
        @JvmStatic
        public suspend fun resolveTripTimes(repository: TransitRepository, vehicle: VehicleState): TripTimes? {
            // Maps stop id to time for the current and next stops; takeIf turns an empty map into
            // null, so baseTimes is null when the vehicle knows neither stop.
            val knownTimes = buildMap {
                val currentStop = vehicle.currentStop
                if (currentStop != null) {
                    put(currentStop.id, vehicle.currentStopTime)
                }
                val nextStop = vehicle.nextStop
                if (nextStop != null) {
                    put(nextStop.id, vehicle.nextStopTime)
                }
            }.takeIf { it.isNotEmpty() }
            val baseTimes = if (knownTimes != null) TripTimes(knownTimes, vehicle.tripId) else null
            // Without a current stop there is nothing to query, so the known times are returned
            // without any lookup.
            val stop = vehicle.currentStop ?: return baseTimes
            return runCatching {
                // Everything from here runs inside runCatching, so any exception ends in getOrElse
                // and yields baseTimes.
                val passages = repository.passageSource().fetchPassages(stop, 30)
                // Loading line details is best effort; a failure here must not stop the lookup.
                runCatching {
                    val lines = ArrayList<LineRef>()
                    for (passage in passages) {
                        val line = passage.line
                        if (line != null) {
                            lines.add(line)
                        }
                    }
                    repository.lineRepository().prefetchLines(lines.toSet())
                }
                // Matching uses the observed time when present, otherwise the current stop time.
                val referenceTime = vehicle.observedTime ?: vehicle.currentStopTime
                val match = passages.firstOrNull { matchesVehicle(repository, it, vehicle, referenceTime) }
                val line = match?.line
                val directionId = match?.directionId
                val tripId = match?.tripId
                val serviceDate = match?.serviceDate
                // A schedule can only be loaded when the match has a line, direction, trip and
                // service date; if any is missing, the known times are kept.
                if (match == null || line == null || directionId == null || tripId == null || serviceDate == null) {
                    return@runCatching baseTimes
                }
                val schedule = repository.scheduleSource().fetchSchedule(line, directionId, tripId, serviceDate)
                // Only the first trip of the schedule is used; no trips gives an empty list, which
                // later falls back to baseTimes.
                val tripPassages = schedule.trips.firstOrNull()?.passages ?: emptyList()
                val expectedTime = match.expectedTime
                val scheduledTime = match.scheduledTime
                // The delay is expected minus scheduled, or 0 when there is no expected time; for
                // example, scheduled 10:00:00 and expected 10:02:00 give 120 seconds.
                val delaySeconds = (expectedTime ?: scheduledTime).epochSecond - scheduledTime.epochSecond
                // Each stop takes its expected arrival, or else its scheduled arrival shifted by
                // the delay (scheduled 10:15 becomes 10:17 with 120 seconds). Stops without an id
                // or a parseable time are dropped, and for duplicate stop ids toMap keeps the last
                // one.
                val updatedTimes = tripPassages.mapNotNull { passage ->
                    val stopId = passage.stopId ?: return@mapNotNull null
                    val time = TimeParsing.parseInstant(passage.expectedArrival)
                        ?: TimeParsing.parseInstant(passage.scheduledArrival)?.plusSeconds(delaySeconds)
                        ?: return@mapNotNull null
                    stopId to time
                }.toMap()
                // Fewer than two timed stops is not treated as a trip, so the known times win.
                if (updatedTimes.size < 2) {
                    return@runCatching baseTimes
                }
                // Map addition lets trip times overwrite known times for the same stop, while
                // known stops missing from the trip are kept.
                TripTimes((baseTimes?.stopTimes ?: emptyMap()) + updatedTimes, tripId)
            }.getOrElse { baseTimes }
        }

        @JvmStatic
        public fun matchesVehicle(
            repository: TransitRepository,
            passage: StopPassage,
            vehicle: VehicleState,
            referenceTime: Instant
        ): Boolean {
            // When both trip id and line are known, matching is exact; otherwise the line number
            // and the times decide.
            val tripId = vehicle.tripId
            val line = vehicle.line
            if (tripId != null && line != null) {
                if (passage.tripId != tripId || passage.line != line) {
                    return false
                }
            } else {
                val passageLine = passage.line
                val scheduledTime = passage.scheduledTime
                if (passageLine == null) {
                    return false
                }
                // The public code from the line repository's info map, keyed by the line's string
                // form, takes priority over the line's own number; with neither, there is no
                // match.
                val info = repository.lineRepository().lineInfo.value[passageLine.toString()]
                val number = info?.publicCode ?: passageLine.number ?: return false
                val lineNumber = vehicle.lineNumber
                // Line numbers are compared ignoring case, so 12a matches 12A.
                if (lineNumber == null || !number.equals(lineNumber, ignoreCase = true)) {
                    return false
                }
                // A passage within 180 seconds of the reference time matches outright. Otherwise
                // its expected (or scheduled) time must lie within 120 seconds of the vehicle's
                // current stop time; for example, scheduled 300 s off but expected 60 s from the
                // current stop time still matches.
                if (abs(scheduledTime.epochSecond - referenceTime.epochSecond) > 180L) {
                    val expectedTime = passage.expectedTime
                    if (abs((expectedTime ?: scheduledTime).epochSecond - vehicle.currentStopTime.epochSecond) > 120L) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        public fun shareAsState(
            upstream: ValueFlow,
            scope: TaskScope,
            policy: StartPolicy,
            initialValue: Any?
        ): ReadOnlyValueFlow {
            var setup: SharingSetup? = null
            // A fusible upstream with a non-null inner flow is unwrapped and its context reused;
            // any other upstream runs with EmptyTaskContext.
            if (upstream is FusibleFlow) {
                val inner = upstream.unwrap()
                if (inner != null) {
                    setup = SharingSetup(inner, upstream.context)
                }
            }
            if (setup == null) {
                setup = SharingSetup(upstream, EmptyTaskContext)
            }
            // Readers see initialValue in this state until the sharing job writes to it.
            val state = ValueFlows.mutable(initialValue)
            // The launched job is kept with the state in the returned read-only flow.
            val job = TaskLauncher.launch(
                scope,
                setup.context,
                if (policy == EagerStart) LaunchMode.DEFAULT else LaunchMode.UNDISPATCHED,
                SharingJob(policy, setup.upstream, state, initialValue, null)
            )
            return ReadOnlyValueFlow(state, job)
        }

        /** Removes the largest value and all its duplicates from the heap and returns it. */
        @JvmStatic
        public fun popMax(heap: IntHeap): Int {
            // Precondition: the heap must not be empty, since index 0 is read before any size
            // check. The heap is an array max-heap in which the children of i sit at 2i+1 and
            // 2i+2.
            val top = heap.get(0)
            // Repeats while the root still equals the old maximum, so all duplicates go; for
            // example, [9, 9, 4] returns 9 and leaves [4].
            while (heap.size != 0 && heap.get(0) == top) {
                // Moves the last element to the root and shrinks the heap by one, then sifts that
                // element down.
                heap.set(0, heap.last())
                heap.removeAt(heap.size - 1)
                val size = heap.size
                val half = size ushr 1
                var index = 0
                // Only indices below size/2 have a left child, so the loop stops on reaching the
                // leaves.
                while (index < half) {
                    val current = heap.get(index)
                    // right is 2i+2 and left is 2i+1.
                    val right = (index + 1) shl 1
                    val left = right - 1
                    val leftValue = heap.get(left)
                    if (right < size) {
                        val rightValue = heap.get(right)
                        // Swaps with the larger child; when the two children are equal, the left
                        // one is taken.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.set(index, rightValue)
                                heap.set(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= current) {
                        break
                    }
                    heap.set(index, leftValue)
                    heap.set(left, current)
                    index = left
                }
            }
            return top
        }

        @JvmStatic
        public fun toExtractedText(value: EditorValue): ExtractedText {
            // Reports the whole text: startOffset 0 with partialStartOffset -1 marks a full
            // snapshot rather than a partial change.
            val result = ExtractedText()
            val text = value.annotated.text
            result.text = text
            result.startOffset = 0
            result.partialEndOffset = text.length
            result.partialStartOffset = -1
            val selection = value.selection
            // min and max keep selectionStart no greater than selectionEnd, even for a reversed
            // selection.
            result.selectionStart = TextRanges.minOf(selection)
            result.selectionEnd = TextRanges.maxOf(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no
            // newline.
            result.flags = if (!value.annotated.text.contains('\n')) 1 else 0
            return result
        }

        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        public fun describe(descriptor: SerialDescriptor): String {
            // Produces, for example, Name(a: kotlin.Int, b: kotlin.String); with no elements it
            // gives Name().
            val indices = 0 until descriptor.elementsCount
            val prefix = descriptor.serialName + "("
            return indices.joinToString(", ", prefix, ")") { index ->
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }

        @JvmStatic
        public fun snapAnchor(layout: HandleLayout, info: SelectableText, previousAnchor: HandleAnchor): HandleAnchor {
            // Decides the anchor of the moving handle; isStart picks which raw offset is moving
            // and which one stays put.
            val rawEnd = info.rawEndOffset
            val rawStart = info.rawStartOffset
            val isStart = layout.isStartHandle
            val currentOffset = if (isStart) rawStart else rawEnd
            val textLayout = info.layoutResult as TextLayout
            val previousOffset = info.rawPreviousOffset
            // The line lookup and the snapping are both lazy without locking, so each is computed
            // at most once and only on the paths that need it.
            val currentLine = lazy(LazyThreadSafetyMode.NONE) {
                (info.layoutResult as TextLayout).paragraphs.lineForOffset(currentOffset)
            }
            val otherOffset = if (isStart) rawEnd else rawStart
            val snapped = lazy(
                LazyThreadSafetyMode.NONE,
                AnchorSnapper(info, currentOffset, otherOffset, layout, currentLine)
            )
            // A handle that has not moved keeps its previous anchor untouched.
            if (currentOffset == previousOffset) {
                return previousAnchor
            }
            val previousLine = textLayout.paragraphs.lineForOffset(previousOffset)
            // Moving to another line always snaps.
            if (currentLine.value != previousLine) {
                return snapped.value
            }
            val anchorOffset = previousAnchor.offset
            // wordRange is read as packed, with the word start in the high 32 bits and the word
            // end in the low 32 bits.
            val wordRange = textLayout.wordBoundary(anchorOffset)
            // CROSSED means the start offset lies after the end offset; equal offsets are
            // COLLAPSED.
            val crossState = if (rawStart < rawEnd) {
                CrossState.NOT_CROSSED
            } else if (rawStart > rawEnd) {
                CrossState.CROSSED
            } else {
                CrossState.COLLAPSED
            }
            // A handle moving so that the selection shrinks is not snapped: an uncrossed start
            // handle moving forward, an uncrossed end handle moving back, and the reverse when
            // crossed. A previousOffset of -1 skips this rule.
            if (previousOffset != -1 && (currentOffset == previousOffset ||
                        if (isStart xor (crossState == CrossState.CROSSED)) currentOffset >= previousOffset
                        else currentOffset <= previousOffset)
            ) {
                return info.anchorAt(currentOffset)
            }
            // If the previous anchor sits inside a word rather than on its start or end, the
            // handle follows the raw offset; only an anchor already on a word edge keeps snapping.
            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (wordRange and 0xffffffffL).toInt()) {
                return info.anchorAt(currentOffset)
            }
            return snapped.value
        }

        @JvmStatic
        public fun packFlags(first: Boolean, second: Boolean, value: Float): Long {
            // The float's raw bits go in the high 32 bits; the low bits carry 1 for first and 2
            // for second, so (true, true, 1f) gives 0x3F80000000000003.
            return (value.toRawBits().toLong() shl 32) or
                    (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL)
        }

        @JvmStatic
        public fun appBar(
            modifier: UiModifier,
            title: ComposableBlock,
            startSlot: ComposableBlock,
            middleSlot: ComposableBlock,
            endSlot: ComposableBlock,
            variant: Int,
            containerColor: Long,
            contentColor: Long,
            behavior: BarBehavior,
            actions: ComposableBlock,
            composer: UiComposer,
            changed: Int
        ) {
            // lines starts as the variant argument and becomes 2 when defaults are applied.
            var lines = variant
            composer.startRestartGroup(-1211482744)
            // dirty merges the caller's flags with one of two bits per checked argument, the
            // higher bit when the composer reports a change, plus fixed constant bits for the
            // rest.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or 0x36d80 or
                    (if (composer.changed(contentColor)) 8388608 else 4194304) or
                    (if (composer.changed(behavior)) 67108864 else 33554432)
            val resolvedStart: ComposableBlock
            val resolvedMiddle: ComposableBlock
            val resolvedEnd: ComposableBlock
            // When shouldExecute is false, the body is skipped and the passed slots are reused for
            // the restart block.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                // If flag bit 1 is set and the defaults are still valid, the passed slots are
                // kept. Otherwise the start, middle and end slots come from BarDefaults and the
                // variant becomes 2, whatever the arguments were.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedStart = startSlot
                    resolvedMiddle = middleSlot
                    resolvedEnd = endSlot
                } else {
                    resolvedStart = BarDefaults.startSlot
                    resolvedMiddle = BarDefaults.middleSlot
                    resolvedEnd = BarDefaults.endSlot
                    lines = 2
                }
                composer.endDefaults()
                val behaviorBits = (0xe000000 and dirty) xor 0x6000000
                // The behavior holder is rebuilt when the behavior argument changed, so its state
                // never wraps an old behavior.
                val behaviorChanged = behaviorBits > 67108864 && composer.changed(behavior) ||
                        (dirty and 0x6000000) == 67108864
                var holder = composer.rememberedValue()
                val empty = ComposerSlots.EMPTY
                if (behaviorChanged || holder === empty) {
                    holder = BehaviorHolder().also { it.state = StateUtils.mutableStateOf(behavior) }
                    composer.updateRememberedValue(holder)
                }
                val behaviorHolder = holder as BehaviorHolder
                // The modifier hook is rebuilt when either the holder instance or the behavior
                // changed.
                val hookChanged = composer.changed(behaviorHolder) or
                        (behaviorBits > 67108864 && composer.changed(behavior) || (dirty and 0x6000000) == 67108864)
                var hook = composer.rememberedValue()
                if (hookChanged || hook === empty) {
                    hook = BarModifierHook(17.toByte()).also {
                        it.holder = behaviorHolder
                        it.behavior = behavior
                    }
                    composer.updateRememberedValue(hook)
                }
                // The hook is chained after the caller's modifier, and the result is the modifier
                // the surface receives.
                val barModifier = ModifierChain.then(modifier, hook as Action1)
                val content = AppBarContent().also {
                    it.variant = lines.toByte()
                    it.title = title
                    it.actions = actions
                    it.middleSlot = resolvedMiddle
                    it.endSlot = resolvedEnd
                    it.behaviorHolder = behaviorHolder
                    it.startSlot = resolvedStart
                }
                // The content holder is wrapped as a remembered block, so the surface draws the
                // title, actions and resolved slots inside the container and content colors.
                SurfaceLayout.surface(
                    barModifier, null, containerColor, contentColor, 0.0f, 0.0f, null,
                    ComposableBlocks.rememberBlock(848889571, content, composer), composer,
                    0xc00180 or ((dirty shr 12) and 0x1c00), 114
                )
            } else {
                composer.skipToGroupEnd()
                resolvedStart = startSlot
                resolvedMiddle = middleSlot
                resolvedEnd = endSlot
            }
            // A non-null scope gets a block holding every resolved argument, so a later
            // recomposition can rerun this function with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AppBarRestart().also {
                    it.modifier = modifier
                    it.title = title
                    it.startSlot = resolvedStart
                    it.middleSlot = resolvedMiddle
                    it.endSlot = resolvedEnd
                    it.variant = lines.toByte()
                    it.containerColor = containerColor
                    it.contentColor = contentColor
                    it.behavior = behavior
                    it.actions = actions
                }
            }
        }

        @JvmStatic
        public fun appBarLayout(
            variant: Int,
            title: ComposableBlock,
            navigation: ComposableBlock,
            leading: ComposableBlock,
            trailing: ComposableBlock,
            behavior: BarBehavior,
            actions: ComposableBlock,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-280287501)
            // Each argument adds its higher bit when the composer reports it changed and its lower
            // bit otherwise; the checks below test those bits one argument at a time.
            val dirty = changed or (if (composer.changed(variant)) 4 else 2) or
                    (if (composer.changedInstance(title)) 32 else 16) or
                    (if (composer.changedInstance(navigation)) 256 else 128) or
                    (if (composer.changedInstance(leading)) 2048 else 1024) or
                    (if (composer.changedInstance(trailing)) 16384 else 8192) or
                    (if (composer.changed(behavior)) 131072 else 65536) or
                    (if (composer.changedInstance(actions)) 1048576 else 524288)
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                // The padding holder is created once with zero insets and never rebuilt, so the
                // navigation slot and the measure policy share the same state across passes.
                var remembered = composer.rememberedValue()
                val empty = ComposerSlots.EMPTY
                if (remembered === empty) {
                    remembered = PaddingHolder().also {
                        it.padding = StateUtils.mutableStateOf(Insets(0.0f, 0.0f, 0.0f, 0.0f))
                    }
                    composer.updateRememberedValue(remembered)
                }
                val paddingHolder = remembered as PaddingHolder

                // Each slot block below is rebuilt only when its own argument's changed bit is set
                // or the slot still holds EMPTY.
                val titleChanged = (dirty and 0x70) == 32
                var titleBlock = composer.rememberedValue()
                if (titleChanged || titleBlock === empty) {
                    val wrapper = SlotWrapper(8.toByte()).also { it.slot = title }
                    titleBlock = ComposableBlock(605195056, true, wrapper)
                    composer.updateRememberedValue(titleBlock)
                }
                val titleSlot = titleBlock as Action2

                val leadingChanged = (dirty and 0x1c00) == 2048
                var leadingBlock = composer.rememberedValue()
                if (leadingChanged || leadingBlock === empty) {
                    val wrapper = SlotWrapper(7.toByte()).also { it.slot = leading }
                    leadingBlock = ComposableBlock(418899191, true, wrapper)
                    composer.updateRememberedValue(leadingBlock)
                }
                val leadingSlot = leadingBlock as Action2

                val trailingChanged = (0xe000 and dirty) == 16384
                var trailingBlock = composer.rememberedValue()
                if (trailingChanged || trailingBlock === empty) {
                    val wrapper = SlotWrapper(6.toByte()).also { it.slot = trailing }
                    trailingBlock = ComposableBlock(338600263, true, wrapper)
                    composer.updateRememberedValue(trailingBlock)
                }
                val trailingSlot = trailingBlock as Action2

                val navigationChanged = (dirty and 0x380) == 256
                var navigationBlock = composer.rememberedValue()
                if (navigationChanged || navigationBlock === empty) {
                    // Navigation uses a padded wrapper that also holds the padding holder.
                    val wrapper = PaddedSlot(11.toByte()).also {
                        it.slot = navigation
                        it.paddingHolder = paddingHolder
                    }
                    navigationBlock = ComposableBlock(-1776388365, true, wrapper)
                    composer.updateRememberedValue(navigationBlock)
                }
                val navigationSlot = navigationBlock as Action2

                val actionsChanged = (dirty and 0x380000) == 1048576
                var actionsBlock = composer.rememberedValue()
                if (actionsChanged || actionsBlock === empty) {
                    val wrapper = SlotWrapper(5.toByte()).also { it.slot = actions }
                    actionsBlock = ComposableBlock(-1731662488, true, wrapper)
                    composer.updateRememberedValue(actionsBlock)
                }
                val actionsSlot = actionsBlock as Action2

                // The measure policy depends on every slot block, the behavior and the variant, so
                // a change in any of them rebuilds it.
                val policyChanged = ((dirty and 0x70000) == 131072) or composer.changed(titleSlot) or
                        composer.changed(leadingSlot) or composer.changed(trailingSlot) or
                        ((dirty and 0xe) == 4) or composer.changed(actionsSlot) or composer.changed(navigationSlot)
                var policy = composer.rememberedValue()
                if (policyChanged || policy === empty) {
                    policy = AppBarMeasurePolicy().also {
                        it.behavior = behavior
                        it.titleSlot = titleSlot
                        it.leadingSlot = leadingSlot
                        it.trailingSlot = trailingSlot
                        it.variant = variant.toByte()
                        it.actionsSlot = actionsSlot
                        it.paddingHolder = paddingHolder
                        it.navigationSlot = navigationSlot
                    }
                    composer.updateRememberedValue(policy)
                }
                // The policy is the layout's only input; the slots reach the layout through the
                // policy's fields.
                SubcomposeHost.layout(null, policy as Action2, composer, 0, 1)
            } else {
                composer.skipToGroupEnd()
            }
            // As in appBar, a restart block captures the arguments for a rerun.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AppBarLayoutRestart().also {
                    it.variant = variant.toByte()
                    it.title = title
                    it.navigation = navigation
                    it.leading = leading
                    it.trailing = trailing
                    it.behavior = behavior
                    it.actions = actions
                }
            }
        }

        @JvmStatic
        public fun packFloats(first: Float, second: Float): Long {
            // The first float fills the high 32 bits and the second the low 32; masking stops a
            // negative low word from spreading sign bits over the high half.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        }

        /** Adds a value to the heap unless it is already at the top or at the end. */
        @JvmStatic
        public fun pushUnique(heap: IntHeap, value: Int) {
            // Skips a value equal to the root or to the last element; duplicates elsewhere in the
            // heap are still added.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
                return
            }
            var index = heap.size
            heap.add(value)
            while (index > 0) {
                // The parent of index i is (i-1)/2, written as ((i+1) ushr 1) - 1; for example,
                // index 4 gives 1.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                // Sift-up stops at the first parent that is not smaller; smaller parents move down
                // a level, and the value lands in the slot left free.
                if (value <= parentValue) {
                    break
                }
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }

        @JvmStatic
        public fun adjustToBoundary(layout: HandleLayout, finder: BoundaryFinder): SelectionRange {
            // Both ends are resolved with the same crossed flag, and the flag is passed on so the
            // range keeps its direction.
            val crossState = layout.crossStatus()
            val info = layout.currentInfo as SelectableText
            val crossed = crossState == CrossState.CROSSED
            return SelectionRange(
                anchorOnBoundary(info, crossed, true, finder),
                anchorOnBoundary(info, crossed, false, finder),
                crossed
            )
        }

        @JvmStatic
        public fun anchorOnBoundary(info: SelectableText, crossed: Boolean, isStart: Boolean, finder: BoundaryFinder): HandleAnchor {
            val offset = if (isStart) info.rawStartOffset else info.rawEndOffset
            // Mode 6 snaps to paragraph bounds taken from the raw text; every other mode snaps to
            // word bounds.
            val range = when (finder.mode) {
                6 -> {
                    val text = (info.layoutResult as TextLayout).input.annotated.text
                    RangeFactory.create(TextBoundaries.paragraphStart(text, offset), TextBoundaries.paragraphEnd(text, offset))
                }
                else -> (info.layoutResult as TextLayout).wordBoundary(offset)
            }
            // The start handle normally takes the range start and the end handle the range end,
            // and crossing swaps them; for example, an uncrossed start at 7 inside a word spanning
            // 4..9 anchors at 4.
            val useStart = isStart xor crossed
            return info.anchorAt((if (useStart) range shr 32 else range and 0xffffffffL).toInt())
        }

        @JvmStatic
        public fun rememberLoopAnimation(
            transition: LoopTransition,
            initialValue: Float,
            targetValue: Float,
            spec: LoopSpec,
            composer: UiComposer
        ): LoopAnimation {
            val converter = ValueConverters.floatConverter
            var remembered = composer.rememberedValue()
            val empty = ComposerSlots.EMPTY
            // The animation is created once, beginning at initialValue; later argument changes
            // reach it through the updater, not here.
            if (remembered === empty) {
                val created = LoopAnimation().also {
                    it.transition = transition
                    it.initialValue = initialValue
                    it.targetValue = targetValue
                    it.converter = converter
                    it.valueState = StateUtils.mutableStateOf(initialValue)
                    it.animation = TargetAnimation(spec, converter, it.initialValue, it.targetValue, null)
                }
                composer.updateRememberedValue(created)
                remembered = created
            }
            val animation = remembered as LoopAnimation
            val specChanged = composer.changedInstance(spec)
            var updater = composer.rememberedValue()
            // The updater captures initialValue and targetValue only when rebuilt, that is, on the
            // first pass or when the spec instance changes.
            if (specChanged || updater === empty) {
                updater = AnimationUpdater(1.toByte()).also {
                    it.initialValue = initialValue
                    it.animation = animation
                    it.targetValue = targetValue
                    it.spec = spec
                }
                composer.updateRememberedValue(updater)
            }
            Effects.sideEffect(updater as Action0, composer)
            val transitionChanged = composer.changedInstance(transition)
            var registration = composer.rememberedValue()
            // The registration is rebuilt when the transition instance changes and goes to a
            // disposable effect keyed by the animation.
            if (transitionChanged || registration === empty) {
                registration = AnimationRegistration(24.toByte()).also {
                    it.transition = transition
                    it.animation = animation
                }
                composer.updateRememberedValue(registration)
            }
            Effects.disposableEffect(animation, registration as Action1, composer)
            return animation
        }

        @JvmStatic
        public fun readOnly(state: MutableValueFlow): ReadOnlyValueFlow {
            // Wraps the state with no job, unlike shareAsState.
            return ReadOnlyValueFlow(state, null)
        }

        @JvmStatic
        public fun anchorWithDirection(previousAnchor: HandleAnchor, info: SelectableText, offset: Int): HandleAnchor {
            val direction = (info.layoutResult as TextLayout).directionAt(offset)
            return HandleAnchor(offset, direction)
        }

        @JvmStatic
        public fun checkParallelism(level: Int) {
            // Levels below 1 throw; for example, 0 gives the message Expected positive parallelism
            // level, but got 0.
            if (level >= 1) {
                return
            }
            throw IllegalArgumentException("Expected positive parallelism level, but got $level")
        }

        @JvmStatic
        public fun createRouteController(context: Context): RouteController {
            // Wires a controller and its route stack by hand; the stack's owner and owner callback
            // point back at the controller, and navigators are added only after controller.stack
            // is set.
            val controller = RouteController()
            controller.context = context
            val ownerCallback = ControllerCallback(2.toByte()).also { it.controller = controller }
            val stack = RouteStack()
            stack.owner = controller
            stack.ownerCallback = ownerCallback
            stack.backQueue = EntryDeque()
            val noEntries = emptyList<Any?>()
            // Current and visible entries both start as the same empty list, and
            // visibleEntriesView is a read-only wrapper over visibleEntries.
            stack.currentEntries = ValueFlows.mutable(noEntries)
            stack.visibleEntries = ValueFlows.mutable(noEntries)
            stack.visibleEntriesView = readOnly(stack.visibleEntries)
            stack.parentsByEntry = LinkedHashMap()
            stack.childCounts = LinkedHashMap()
            stack.stackIdsByDestination = LinkedHashMap()
            stack.savedStacks = LinkedHashMap()
            stack.listeners = ArrayList()
            stack.lifecycleStage = LifecycleStage.INITIALIZED
            stack.lifecycleObserver = StackObserver(1.toByte()).also { it.stack = stack }
            val registry = NavigatorRegistry()
            registry.navigators = LinkedHashMap()
            stack.registry = registry
            stack.navigatorStates = LinkedHashMap()
            stack.savedEntryStates = LinkedHashMap()
            stack.pendingEntries = ArrayList()
            // Change notifications go through a shared flow created with 2 and the DROP_OLDEST
            // overflow policy.
            stack.changes = SharedFlows.create(2, OverflowPolicy.DROP_OLDEST)
            controller.stack = stack
            controller.inflater = GraphInflater().also { it.context = context }
            // Walks the context chain from the given context and keeps the first Activity, or null
            // when the chain has none.
            controller.activity = generateSequence(context, ContextUnwrapper(17.toByte()))
                .firstOrNull { it is Activity } as Activity?
            controller.backCallback = BackCallback(controller, 1.toByte())
            controller.handleBack = true

            // Five navigators are registered in this order; the screen and nested navigators
            // receive the registry itself.
            val screenRegistry = controller.stack.registry
            screenRegistry.add(ScreenNavigator(screenRegistry))

            val activityRegistry = controller.stack.registry
            val baseContext = controller.context
            val launcher = ActivityRouteNavigator()
            launcher.activity = generateSequence(baseContext, BaseContextStep(3.toByte()))
                .firstOrNull { it is Activity } as Activity?
            activityRegistry.add(launcher)

            val nestedRegistry = controller.stack.registry
            nestedRegistry.add(NestedNavigator(nestedRegistry))

            val overlayRegistry = controller.stack.registry
            val overlay = OverlayNavigator()
            overlay.popping = StateUtils.mutableStateOf(false)
            overlayRegistry.add(overlay)

            controller.stack.registry.add(SheetNavigator())
            return controller
        }

        @JvmStatic
        public fun escapeBytes(bytes: ByteArray): String {
            // The builder starts sized to the byte count; escaped bytes make the result longer.
            val builder = StringBuilder(bytes.size)
            for (i in bytes.indices) {
                val value = bytes[i].toInt()
                when (value) {
                    // Quotes, backslash and the standard control characters get their C-style
                    // backslash escapes.
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from 32 to 126 is copied unchanged.
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toChar())
                        } else {
                            // Octal escape of the byte
                            builder.append('\\')
                            // Writes three octal digits from bits 7-6, 5-3 and 2-0; the masks undo
                            // sign extension of negative bytes, so byte 0xFF becomes \377 and 0
                            // becomes \000.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        public fun nextCharOffset(offset: Int, text: String): Int {
            // Only emoji support that is already loaded is used; without it, the BreakIterator
            // fallback decides.
            val emoji = loadedEmojiSupport()
            var result: Int? = null
            if (emoji != null) {
                if (emoji.loadState() != 1) {
                    throw IllegalStateException("Not initialized yet")
                }
                Checks.notNull(text, "charSequence cannot be null")
                val processor = emoji.helper.processor
                var spanEnd = -1
                if (offset >= 0 && offset < text.length) {
                    var found = false
                    val sequence: CharSequence = text
                    // An existing emoji span covering the offset gives its end directly.
                    if (sequence is Spanned) {
                        val spans = sequence.getSpans(offset, offset + 1, EmojiMarkSpan::class.java)
                        if (spans.isNotEmpty()) {
                            spanEnd = sequence.getSpanEnd(spans[0])
                            found = true
                        }
                    }
                    if (!found) {
                        // Without a span, the processor scans a window of 16 chars on either side
                        // of the offset (offset 40 in a 100-char text scans 24..56), and
                        // EmojiEndFinder records where the emoji at the offset ends.
                        spanEnd = (processor.process(
                            text, max(0, offset - 16), min(text.length, offset + 16),
                            Int.MAX_VALUE, true, EmojiEndFinder(offset)
                        ) as EmojiEndFinder).end
                    }
                }
                // -1 means no emoji was found at the offset, so the grapheme break below is used;
                // an offset outside the text also ends up here.
                if (spanEnd != -1) {
                    result = spanEnd
                }
            }
            if (result != null) {
                return result
            }
            // following gives the next grapheme boundary; at the end of the text it returns
            // BreakIterator.DONE, which is -1.
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text)
            return iterator.following(offset)
        }

        @JvmStatic
        public fun findItemIndex(items: KeyedItems, key: Any?, index: Int): Int {
            // A lookup happens only for a non-null key in a non-empty list, when the index is out
            // of range or holds another key. For example, index 5 in 3 items whose key sits at 1
            // returns 1; an unknown key keeps the given index.
            if (key != null && items.itemCount() != 0 && (index >= items.itemCount() || key != items.keyAt(index))) {
                val found = items.indexOfKey(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        @JvmStatic
        public fun previousCharOffset(offset: Int, text: String): Int {
            val emoji = loadedEmojiSupport()
            var result: Int? = null
            if (emoji != null) {
                // Searches from the character before the offset, clamped at 0.
                val start = emoji.emojiStart(text, max(0, offset - 1))
                if (start != -1) {
                    result = start
                }
            }
            if (result != null) {
                return result
            }
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text)
            // preceding gives the previous grapheme boundary, or BreakIterator.DONE at the start
            // of the text.
            return iterator.preceding(offset)
        }

        @JvmStatic
        public fun formatDuration(nanos: Long): String {
            // Rounds half away from zero: positive values add half a unit and negative values
            // subtract it before the truncating division. Thresholds at 999,500 move values that
            // would round to 1000 into the next unit. For example, 999,499 ns gives 999 µs,
            // 999,600 ns gives 1 ms, and -1,500 ns gives -2 µs.
            val value = if (nanos <= -999500000L) {
                "${(nanos - 500000000L) / 1000000000L} s "
            } else if (nanos <= -999500L) {
                "${(nanos - 500000L) / 1000000L} ms"
            } else if (nanos <= 0L) {
                "${(nanos - 500L) / 1000L} \u00b5s"
            } else if (nanos < 999500L) {
                "${(nanos + 500L) / 1000L} \u00b5s"
            } else if (nanos < 999500000L) {
                "${(nanos + 500000L) / 1000000L} ms"
            } else {
                "${(nanos + 500000000L) / 1000000000L} s "
            }
            // Right-aligns to six chars; the trailing space after s keeps seconds as wide as ms
            // and µs values, so 12 seconds shows as " 12 s ".
            return String.format("%6s", value)
        }

        @JvmStatic
        public fun halve(packed: Long): Long {
            // Unpacks the two floats from the high and low halves, where packFloats stores them,
            // halves each, and repacks them the same way.
            val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        }

        /** Measures text bounds, applying metric-affecting spans run by run. */
        @JvmStatic
        public fun textBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            if (text is Spanned) {
                // Run-by-run measuring is needed only when a metric-affecting span starts or ends
                // inside the range; nextSpanTransition from start - 1 returns end when none does.
                if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                    val bounds = Rect()
                    val runBounds = Rect()
                    val runPaint = TextPaint()
                    var runStart = start
                    // Each run between span transitions is measured with a fresh copy of the base
                    // paint plus that run's spans; zero-length spans are skipped.
                    while (runStart < end) {
                        val runEnd = text.nextSpanTransition(runStart, end, MetricAffectingSpan::class.java)
                        val spans = text.getSpans(runStart, runEnd, MetricAffectingSpan::class.java)
                        runPaint.set(paint)
                        for (span in spans) {
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(runPaint)
                            }
                        }
                        runPaint.getTextBounds(text, runStart, runEnd, runBounds)
                        val right = bounds.right
                        // Run widths add up along the x axis, while top and bottom take the
                        // extremes over all runs; the bounds start at all zeros, so left stays 0.
                        bounds.right = runBounds.width() + right
                        bounds.top = min(bounds.top, runBounds.top)
                        bounds.bottom = max(bounds.bottom, runBounds.bottom)
                        runStart = runEnd
                    }
                    return bounds
                }
            }
            val bounds = Rect()
            // Unspanned text, or text without such spans in range, is measured in a single call.
            paint.getTextBounds(text, start, end, bounds)
            return bounds
        }

        @JvmStatic
        public fun loadedEmojiSupport(): EmojiSupport? {
            // Returns the instance only when it is configured and its loadState is 1; otherwise
            // callers fall back to BreakIterator.
            if (EmojiSupport.isConfigured()) {
                val support = EmojiSupport.get()
                if (support.loadState() == 1) {
                    return support
                }
            }
            return null
        }

        @JvmStatic
        public fun keyOf(event: KeyEvent): Long {
            return KeyCodes.toKey(event.keyCode)
        }

        @JvmStatic
        public fun nearMeIcon(): VectorIcon {
            // Built on the first call and cached in nearMeVector, so later calls return the same
            // instance.
            val cached = nearMeVector
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Outlined.NearMe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.black)
            val path = PathSketch(1.toByte())
            // Each subpath starts with moveTo; the relative segments are offsets from the previous
            // point within the 24 by 24 viewport.
            path.moveTo(17.27f, 6.73f)
            path.lineToRelative(-4.24f, 10.13f)
            path.lineToRelative(-1.32f, -3.42f)
            path.lineToRelative(-0.32f, -0.83f)
            path.lineToRelative(-0.82f, -0.32f)
            path.lineToRelative(-3.43f, -1.33f)
            path.lineToRelative(10.13f, -4.23f)
            path.moveTo(21.0f, 3.0f)
            path.lineTo(3.0f, 10.53f)
            path.verticalLineToRelative(0.98f)
            path.lineToRelative(6.84f, 2.65f)
            path.lineTo(12.48f, 21.0f)
            path.horizontalLineToRelative(0.98f)
            path.lineTo(21.0f, 3.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            nearMeVector = icon
            return icon
        }

        @JvmStatic
        public fun openInNewIcon(): VectorIcon {
            val cached = openInNewVector
            if (cached != null) {
                return cached
            }
            // Cached in openInNewVector in the same way as nearMeIcon.
            val builder = VectorIconBuilder("AutoMirrored.Outlined.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = SolidFill(Palette.black)
            val path = PathSketch(1.toByte())
            path.moveTo(19.0f, 19.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(7.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineTo(5.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(7.0f)
            path.close()
            path.moveTo(14.0f, 3.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(3.59f)
            path.lineToRelative(-9.83f, 9.83f)
            path.lineToRelative(1.41f, 1.41f)
            path.lineTo(19.0f, 6.41f)
            path.verticalLineTo(10.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineToRelative(-7.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            openInNewVector = icon
            return icon
        }

        @JvmStatic
        public fun triggerName(table: String, operation: String): String {
            // Backticks quote the name as one SQLite identifier; for example, table stop and
            // operation INSERT give `room_table_modification_trigger_stop_INSERT`.
            return "`room_table_modification_trigger_" + table + "_" + operation + "`"
        }

        @JvmStatic
        public fun keyEventType(event: KeyEvent): Int {
            // Maps KeyEvent.ACTION_DOWN (0) to 2, ACTION_UP (1) to 1, and any other action to 0.
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        @JvmStatic
        public fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
            // Looks the attribute up in the Android resource namespace; the parser returns null
            // when the attribute is absent, so only present attributes count.
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
        }
    }
}
