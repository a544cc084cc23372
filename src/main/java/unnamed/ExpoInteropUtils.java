/*
 * Collects static helpers that share little state. The Kotlin type helpers build function types
 * with a fixed argument order: context receivers, an optional receiver, value parameters, then the
 * return type. getReceiverType, getValueParameterTypes and getContextReceiverTypes cut that same
 * layout apart using getContextParamsCount. A direct layout solver pushes resolved anchor
 * positions outward through solveHorizontally and solveVertically, which recurse through the
 * center and match-constraint helpers, while applyChainConstraints turns chains into rows of a
 * constraint system. The updates controller is created through initialize and kept in the volatile
 * updatesController field; the other members cover composable hosts, compact hash tables, pointer
 * changes, reflection callers and platform compatibility shims.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.identity.IdentityCredential;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import expo.modules.ui.SplitButtonLayoutProps;
import expo.modules.ui.SplitButtonLeadingButtonProps;
import expo.modules.ui.SplitButtonTrailingButtonProps;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members and is abstract, so it is not instantiated directly. Apart from the
 * static fields below, its method groups share no state.
 */
public abstract class ExpoInteropUtils {
    /**
     * Holds the single controller instance. Only initializeWithoutStarting writes it; initialize
     * and getUpdatesController read it. It is volatile, so a thread that reads it without the lock
     * guarding initialize still sees the published controller. Null means no initialization has
     * run yet.
     */
    public static volatile UpdatesControllerHandle updatesController;
    public static final NamedToken resumeToken = new NamedToken("RESUME_TOKEN", 3);
    public static final WidgetMeasure noOpCallback = new WidgetMeasure();
    public static final TaskScheduler defaultScheduler;
    public static final ErrorCode errorCode1000;
    public static final ErrorCode errorCode1008;
    public static final ErrorCode errorCode1002;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    static {
        defaultScheduler = new TaskScheduler(12, new SchedulerTask(0));
        errorCode1000 = new ErrorCode(1000);
        errorCode1008 = new ErrorCode(1008);
        errorCode1002 = new ErrorCode(1002);
        // A zero-length array shared by callers that need an empty stack trace, so none of them
        // allocates its own.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }

    /**
     * Builds a non-null function type whose arguments run in a fixed order: context receivers,
     * receiver, value parameters, return type. It picks the plain or suspend built-in class for
     * the arity. It also adds the extension annotation and the context-count annotation when the
     * type needs them and the caller's annotations lack them.
     */
    public static final SimpleTypeRef createFunctionType(BuiltInsRef builtIns, AnnotationsRef annotations,
            KotlinTypeRef receiverType, List contextReceiverTypes, ArrayList parameterTypes, KotlinTypeRef returnType,
            boolean suspendFunction) {
        AnnotationsRef emptyAnnotations = SharedDefaults.EMPTY_ANNOTATIONS;
        int parameterSize = parameterTypes.size();
        int typeCount = contextReceiverTypes.size() + parameterSize;
        int receiverCount = receiverType != null ? 1 : 0;
        // Sized exactly: one slot per context receiver and value parameter, one for the receiver
        // when present, and one for the return type, so the list never grows while it is filled.
        ArrayList arguments = new ArrayList<>(typeCount + receiverCount + 1);
        int capacity = CollectionsExt.collectionSizeOrDefault(contextReceiverTypes, 10);
        ArrayList contextProjections = new ArrayList<>(capacity);
        // Context receivers come first. getContextReceiverTypes and getContextParamsCount read
        // them back from the front, so this order must not change.
        for (KotlinTypeRef type : (List<KotlinTypeRef>) contextReceiverTypes) {
            // getClass here only forces a NullPointerException on a null element before it is
            // wrapped.
            type.getClass();
            contextProjections.add(new TypeProjectionEntry(type));
        }
        arguments.addAll(contextProjections);
        // The receiver sits right after the context receivers; getReceiverType reads it at the
        // index equal to the context count.
        if (receiverType != null) {
            arguments.add(new TypeProjectionEntry(receiverType));
        }
        // The counter serves only to detect index overflow. It turns negative only after more than
        // Integer.MAX_VALUE elements; ListsExt.throwIndexOverflow is then called and throw null
        // ends the branch.
        int index = 0;
        for (Object item : parameterTypes) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListsExt.throwIndexOverflow();
                throw null;
            }
            KotlinTypeRef type = (KotlinTypeRef) item;
            type.getClass();
            arguments.add(new TypeProjectionEntry(type));
            index = nextIndex;
        }
        // The return type is always the last argument; getValueParameterTypes relies on this by
        // cutting its sub-list at size minus one.
        arguments.add(new TypeProjectionEntry(returnType));
        // Arity counts every input but not the return type. Example: one context receiver, a
        // receiver and two value parameters give arguments [ctx, recv, p1, p2, ret] and arity 1 +
        // 2 + 1 = 4, so a plain type resolves to the built-in class named Function4.
        int arity = contextReceiverTypes.size() + parameterSize + receiverCount;
        ClassDescriptorRef classDescriptor;
        // Suspend types ask the built-ins for their own suspend class of the same arity instead of
        // composing a class name.
        if (suspendFunction) {
            classDescriptor = builtIns.getSuspendFunction(arity);
        } else {
            classDescriptor = builtIns.getBuiltInClassByName("Function" + arity);
        }
        // A receiver alone does not mark the type as an extension. The extension annotation is
        // what getReceiverType checks, so it is appended here when the caller's annotations lack
        // it; existing annotations are kept.
        if (receiverType != null) {
            FqNameRef extensionName = AnnotationFqNames.EXTENSION_FUNCTION_TYPE;
            if (!annotations.hasAnnotation(extensionName)) {
                ArrayList combined = IterableExt.plus(annotations,
                        new BuiltInAnnotationRef(builtIns, extensionName, EmptyMapRef.INSTANCE));
                // An empty combined list maps back to the shared empty annotations object;
                // otherwise the list is wrapped in a new annotations holder.
                if (combined.isEmpty()) {
                    annotations = emptyAnnotations;
                } else {
                    annotations = new AnnotationsList(0, combined);
                }
            }
        }
        // Records how many leading arguments are context receivers, as an integer argument under
        // the COUNT name. Example: two context receivers store count 2, and getContextParamsCount
        // later returns 2. An annotation that is already present is left unchanged, even if its
        // count differs.
        if (!contextReceiverTypes.isEmpty()) {
            FqNameRef contextName = AnnotationFqNames.CONTEXT_FUNCTION_TYPE_PARAMS;
            if (!annotations.hasAnnotation(contextName)) {
                NameRef countName = FunctionTypeNames.COUNT;
                IntValueRef countValue = new IntValueRef(contextReceiverTypes.size());
                Map annotationArguments = MapsExt.mapOf(new Pair<>(countName, countValue));
                ArrayList combined = IterableExt.plus(annotations,
                        new BuiltInAnnotationRef(builtIns, contextName, annotationArguments));
                annotations = !combined.isEmpty() ? new AnnotationsList(0, combined) : emptyAnnotations;
            }
        }
        // The resulting type is marked not-null and carries the possibly enriched annotations as
        // its attributes.
        return KotlinTypeFactories.simpleNotNullType(TypeAttributesExt.toDefaultAttributes(annotations),
                classDescriptor, arguments);
    }

    public static PartGroup createCombined(LeadingPart first, LeadingPart second, TrailingPart third,
            TrailingPart fourth) {
        return new PartGroup(first, second, third, fourth);
    }

    /**
     * Allocates a bucket table whose element width grows with its size: up to 256 buckets use
     * byte[], up to 65536 use short[], and larger sizes use int[]. Example: 512 buckets give
     * short[512]. tableGet and tableSet dispatch on the actual array type and read values back
     * unsigned, so the narrower arrays hold values up to 255 or 65535.
     */
    public static Object createTable(int buckets) {
        // Accepts only powers of two from 2 to 2^30. highestOneBit equals the value only when a
        // single bit is set, so 6 fails while 8 passes. Rejected sizes, including 0, 1 and
        // negatives, are reported through ArgumentErrors.fail, and null is returned after that
        // call.
        if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
            if (buckets <= 256) {
                return new byte[buckets];
            }
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
        ArgumentErrors.fail(Messages.withValue(buckets, "must be power of 2 between 2^1 and 2^30: "));
        return null;
    }

    /**
     * Reads the name stored in a type's parameter-name annotation. singleOrNull yields null unless
     * the annotation has exactly one value argument, and that argument must be a string constant.
     * A string that NameRef.isValidIdentifier rejects also gives null, so callers get either an
     * identifier or null.
     */
    public static final NameRef extractParameterName(KotlinTypeRef type) {
        AnnotationRef annotation = type.getAnnotations().findAnnotation(AnnotationFqNames.PARAMETER_NAME);
        if (annotation != null) {
            Object argument = IterableExt.singleOrNull((Iterable) annotation.getValueArguments().values());
            ConstantValueRef constant;
            if (argument instanceof StringValueRef) {
                constant = (StringValueRef) argument;
            } else {
                constant = null;
            }
            if (constant != null) {
                String name = (String) constant.value;
                if (name != null) {
                    if (!NameRef.isValidIdentifier(name)) {
                        name = null;
                    }
                    if (name != null) {
                        return NameRef.identifier(name);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a path for a new file named by a random UUID inside baseDirectory/subdirectory,
     * creating that directory first if needed. Only the path string is returned; no file is
     * created. Example: extension "jpg" gives <base>/<sub>/<uuid>.jpg, while ".png" is used
     * unchanged because it already starts with a dot.
     */
    public static String createUniqueFilePath(File baseDirectory, String subdirectory, String extension)
            throws IOException {
        String separator = File.separator;
        File directory = new File(StringBuilders.appendPair(new StringBuilder().append(baseDirectory), separator,
                subdirectory));
        // mkdirs runs only when the directory is missing. If it fails, the failure is reported
        // through IoErrors.failForFile with the directory in the message, and null follows.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            IoErrors.failForFile(directory, "'", "Couldn't create directory '");
            return null;
        }
        String fileName = UUID.randomUUID().toString();
        return new StringBuilder().append(directory).append(separator).append(fileName)
                .append(!extension.startsWith(".") ? ".".concat(extension) : extension).toString();
    }

    /**
     * Chooses a container MIME type from the muxed tracks by fixed priority. Any video track
     * returns video/mp4 at once; otherwise any audio track gives audio/mp4; otherwise a HEIC or
     * AVIF image track gives an image type. Anything else, including an empty list, gives
     * application/mp4.
     */
    public static String getContainerMimeType(ArrayList tracks) {
        boolean hasAudio = false;
        String imageMimeType = null;
        for (MuxerTrack track : (ArrayList<MuxerTrack>) tracks) {
            String mimeType = track.info.format.sampleMimeType;
            if (MimeTypeChecks.isVideo(mimeType)) {
                return "video/mp4";
            }
            // Audio is only remembered, not returned, because a later video track must still win.
            if (MimeTypeChecks.isAudio(mimeType)) {
                hasAudio = true;
                continue;
            }
            if (MimeTypeChecks.isImage(mimeType)) {
                // HEIC tracks are reported as image/heif. When several image tracks appear, the
                // last HEIC or AVIF one decides. Other image types leave the choice unchanged, so
                // a list holding only such images ends in application/mp4.
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                    continue;
                }
                if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        if (hasAudio) {
            return "audio/mp4";
        }
        if (imageMimeType != null) {
            return imageMimeType;
        }
        return "application/mp4";
    }

    /**
     * Returns the types of the leading context-receiver arguments, the same prefix
     * createFunctionType writes. Example: a count of 2 maps arguments 0 and 1 to their types. A
     * count of 0 returns the shared empty list rather than a new one.
     */
    public static final List getContextReceiverTypes(KotlinTypeRef type) {
        type.getClass();
        int count = getContextParamsCount(type);
        if (count == 0) {
            return EmptyListRef.INSTANCE;
        }
        Iterable contextArguments = type.getArguments().subList(0, count);
        ArrayList result = new ArrayList<>(CollectionsExt.collectionSizeOrDefault(contextArguments, 10));
        for (TypeArgumentRef argument : (Iterable<TypeArgumentRef>) contextArguments) {
            result.add(argument.getType());
        }
        return result;
    }

    /**
     * Calls the platform static method through reflection, so this code still loads on releases
     * where the class or method does not exist. Any failure during lookup or invocation yields an
     * empty set instead of an exception, and so does a null result.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            // Every element must be an int[]. The loop returns the set once the iterator runs out,
            // and exits as soon as an element has another type. In that case the whole result is
            // replaced by the empty set rather than returned in part.
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            return Collections.EMPTY_SET;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Resolves a classifier's function kind from its fully qualified name. Only class descriptors
     * under the kotlin package are considered, and the name must be safe and not the root. The
     * name is split into its parent package and short name, and the resolver returns a kind with
     * an arity, of which only the kind is returned. Any other classifier or an unknown name gives
     * null.
     */
    public static final FunctionKindRef getFunctionKind(ClassifierRef classifier) {
        if (classifier instanceof ClassDescriptorRef && BuiltInsRef.isUnderKotlinPackage(classifier)) {
            FqNameUnsafeRef fqName = DescriptorNames.getFqNameUnsafe(classifier);
            fqName.getClass();
            if (fqName.isSafe() && !fqName.isRoot()) {
                FunctionKindResolver resolver = FunctionKindResolver.DEFAULT;
                FqNameRef packageName = fqName.parent().toSafe();
                String className = fqName.shortName().asString();
                className.getClass();
                resolver.getClass();
                KindWithArity kindWithArity = resolver.getKindWithArity(packageName, className);
                if (kindWithArity != null) {
                    return kindWithArity.kind;
                }
            }
        }
        return null;
    }

    /**
     * Gives the controller created by initializeWithoutStarting. Before that, it reports a state
     * error through StateErrors.fail with the message below, and null is returned after that call.
     */
    public static final UpdatesControllerHandle getUpdatesController() {
        UpdatesControllerHandle controller = ExpoInteropUtils.updatesController;
        if (controller != null) {
            return controller;
        }
        StateErrors.fail("UpdatesController.instance was called before the module was initialized");
        return null;
    }

    /**
     * On API 34 and higher the typed lookup in BundleApi34 is used. Older releases read the
     * untyped parcelable and keep it only if it is a ParcelableRecord. A missing key gives null,
     * because isInstance(null) is false, and a value of another class also gives null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return BundleApi34.getParcelable(key, bundle);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (ParcelableRecord.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * A receiver exists only when the extension annotation is present. It sits right after the
     * context receivers, so its index equals getContextParamsCount. Example: with one context
     * receiver, argument 1 holds the receiver. Without the annotation the result is null.
     */
    public static final KotlinTypeRef getReceiverType(KotlinTypeRef type) {
        type.getClass();
        if (type.getAnnotations().findAnnotation(AnnotationFqNames.EXTENSION_FUNCTION_TYPE) != null) {
            int count = getContextParamsCount(type);
            return ((TypeArgumentRef) type.getArguments().get(count)).getType();
        }
        return null;
    }

    /**
     * Returns corner data only on API 31 and higher, and only when the display reports a rounded
     * corner at the requested position; otherwise null. The platform position is checked against
     * its four values 0 to 3 (top-left, top-right, bottom-right, bottom-left) and kept as the same
     * number. Any other value is reported through ArgumentErrors.fail.
     */
    public static CornerInfo getRoundedCorner(Display display, int cornerPosition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int mappedPosition;
                if (position != RoundedCorner.POSITION_TOP_LEFT) {
                    mappedPosition = 1;
                    if (position != RoundedCorner.POSITION_TOP_RIGHT) {
                        mappedPosition = 2;
                        if (position != RoundedCorner.POSITION_BOTTOM_RIGHT) {
                            mappedPosition = 3;
                            if (position != RoundedCorner.POSITION_BOTTOM_LEFT) {
                                ArgumentErrors.fail(Messages.withValue(position, "Invalid position: "));
                                return null;
                            }
                        }
                    }
                } else {
                    mappedPosition = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new CornerInfo(mappedPosition, radius, center);
            }
        }
        return null;
    }

    /**
     * Returns the value-parameter arguments that lie between the leading context receivers and
     * optional receiver and the trailing return type. Example: arguments [ctx, recv, p1, p2, ret]
     * with one context receiver and the extension annotation give subList(1 + 1, 5 - 1) = [p1,
     * p2]. The result is a sub-list view of the type's argument list.
     */
    public static final List getValueParameterTypes(KotlinTypeRef type) {
        type.getClass();
        List arguments = type.getArguments();
        int count = getContextParamsCount(type);
        return arguments.subList((isFunctionType(type)
                && type.getAnnotations().findAnnotation(AnnotationFqNames.EXTENSION_FUNCTION_TYPE) != null ? 1 : 0)
                + count, arguments.size() - 1);
    }

    /**
     * Pushes resolved horizontal positions from one widget to the widgets whose anchors target it,
     * depth first. For each dependent anchor it measures the owner if possible, then places it. A
     * widget attached on one side goes at the target plus margin with its current width. A widget
     * attached on both resolved sides is centered, or sized by the match-constraint helper when it
     * stretches. Each placement recurses with level + 1.
     */
    public static void solveHorizontally(int level, MeasurerCallback measurer, LayoutWidget layout, boolean isRtl) {
        if (!layout.horizontalSolved) {
            // The widget itself is measured first, unless it is a container, so its width is
            // current before dependents read its anchors.
            if (!(layout instanceof LayoutContainer) && layout.isMeasureRequested() && canMeasure(layout)) {
                LayoutContainer.measureWidget(layout, measurer, new WidgetMeasure());
            }
            // getAnchor(2) and getAnchor(4) give the left and right anchors. Their final values
            // are read once and reused for every dependent.
            LayoutAnchor left = layout.getAnchor(2);
            LayoutAnchor right = layout.getAnchor(4);
            int leftValue = left.getFinalValue();
            int rightValue = right.getFinalValue();
            HashSet leftDependents = left.dependents;
            // Dependents are visited only once the anchor itself is resolved; an unresolved side
            // is skipped entirely.
            if (leftDependents != null && left.resolved) {
                for (LayoutAnchor first : (HashSet<LayoutAnchor>) leftDependents) {
                    LayoutWidget widget = first.owner;
                    int nextLevel = level + 1;
                    boolean measurable = canMeasure(widget);
                    LayoutAnchor widgetLeft = widget.leftAnchor;
                    LayoutAnchor widgetRight = widget.rightAnchor;
                    if (widget.isMeasureRequested() && measurable) {
                        LayoutContainer.measureWidget(widget, measurer, new WidgetMeasure());
                    }
                    int behavior = widget.dimensionBehaviors[0];
                    // A behavior-3 width that canMeasure rejects is not placed directly. It goes
                    // to solveHorizontalMatchConstraint only when all of these hold: min and max
                    // are non-negative, the widget is gone or uses default mode 0 with no ratio,
                    // it is outside chains and virtual layouts, and its other side also has a
                    // resolved target. Otherwise this dependent is skipped.
                    if (behavior == 3 && !measurable) {
                        if (widget.maxMatchWidth >= 0 && widget.minMatchWidth >= 0
                                && (widget.visibility == View.GONE || widget.defaultWidthMode == 0 && widget.dimensionRatio == 0.0F)
                                && !widget.inHorizontalChain() && !widget.inVirtualLayout) {
                            LayoutAnchor target;
                            if (first != widgetLeft || (target = widgetRight.target) == null || !target.resolved) {
                                if (first != widgetRight) {
                                    continue;
                                }
                                LayoutAnchor leftTarget = widgetLeft.target;
                                if (leftTarget == null || !leftTarget.resolved) {
                                    continue;
                                }
                            }
                            solveHorizontalMatchConstraint(nextLevel, layout, measurer, widget, isRtl);
                        }
                        continue;
                    }
                    // A widget still waiting for measurement is skipped, since its width cannot be
                    // relied on yet.
                    if (widget.isMeasureRequested()) {
                        continue;
                    }
                    // Only the widget's left side points here. Example: leftValue 100, margin 8
                    // and width 50 place the widget at 108..158 before recursing into its own
                    // dependents.
                    if (first == widgetLeft && widgetRight.target == null) {
                        int start = widgetLeft.getMargin() + leftValue;
                        widget.setFinalHorizontal(start, widget.getWidth() + start);
                        solveHorizontally(nextLevel, measurer, widget, isRtl);
                        continue;
                    }
                    // The widget's right side points at this left anchor and it has no left
                    // target. Example: leftValue 100, margin 8 and width 50 give end 92 and start
                    // 42.
                    if (first == widgetRight && widgetLeft.target == null) {
                        int end = leftValue - widgetRight.getMargin();
                        widget.setFinalHorizontal(end - widget.getWidth(), end);
                        solveHorizontally(nextLevel, measurer, widget, isRtl);
                        continue;
                    }
                    // Both sides are attached. Centering requires the right target to be resolved
                    // and the widget to be outside a horizontal chain.
                    if (first == widgetLeft) {
                        LayoutAnchor target = widgetRight.target;
                        if (target != null && target.resolved && !widget.inHorizontalChain()) {
                            solveHorizontalCenter(nextLevel, measurer, widget, isRtl);
                        }
                    }
                }
            }
            // Guide widgets stop after the left pass: their right dependents are not visited, and
            // horizontalSolved stays false for them.
            if (!(layout instanceof GuideWidget)) {
                HashSet rightDependents = right.dependents;
                if (rightDependents != null && right.resolved) {
                    for (LayoutAnchor first : (HashSet<LayoutAnchor>) rightDependents) {
                        LayoutWidget widget = first.owner;
                        int nextLevel = level + 1;
                        boolean measurable = canMeasure(widget);
                        LayoutAnchor widgetLeft = widget.leftAnchor;
                        LayoutAnchor widgetRight = widget.rightAnchor;
                        if (widget.isMeasureRequested() && measurable) {
                            LayoutContainer.measureWidget(widget, measurer, new WidgetMeasure());
                        }
                        LayoutAnchor target;
                        boolean hasOppositeTarget;
                        // hasOppositeTarget is true when the dependent is attached here on one side
                        // and its other side has a resolved target. That means its left side is
                        // attached here with a resolved right target, or its right side here with
                        // a resolved left target.
                        if (first != widgetLeft || (target = widgetRight.target) == null || !target.resolved) {
                            if (first == widgetRight) {
                                LayoutAnchor leftTarget = widgetLeft.target;
                                if (leftTarget != null && leftTarget.resolved) {
                                    hasOppositeTarget = true;
                                } else {
                                    hasOppositeTarget = false;
                                }
                            } else {
                                hasOppositeTarget = false;
                            }
                        } else {
                            hasOppositeTarget = true;
                        }
                        int behavior = widget.dimensionBehaviors[0];
                        if (behavior == 3 && !measurable) {
                            if (widget.maxMatchWidth >= 0 && widget.minMatchWidth >= 0
                                    && (widget.visibility == View.GONE || widget.defaultWidthMode == 0 && widget.dimensionRatio == 0.0F)
                                    && !widget.inHorizontalChain() && !widget.inVirtualLayout && hasOppositeTarget) {
                                solveHorizontalMatchConstraint(nextLevel, layout, measurer, widget, isRtl);
                            }
                            continue;
                        }
                        if (widget.isMeasureRequested()) {
                            continue;
                        }
                        // Same single-sided placement as in the left pass, measured from
                        // rightValue instead of leftValue.
                        if (first == widgetLeft && widgetRight.target == null) {
                            int start = widgetLeft.getMargin() + rightValue;
                            widget.setFinalHorizontal(start, widget.getWidth() + start);
                            solveHorizontally(nextLevel, measurer, widget, isRtl);
                            continue;
                        }
                        if (first == widgetRight && widgetLeft.target == null) {
                            int end = rightValue - widgetRight.getMargin();
                            widget.setFinalHorizontal(end - widget.getWidth(), end);
                            solveHorizontally(nextLevel, measurer, widget, isRtl);
                            continue;
                        }
                        if (hasOppositeTarget && !widget.inHorizontalChain()) {
                            solveHorizontalCenter(nextLevel, measurer, widget, isRtl);
                        }
                    }
                }
                // Set only after both dependent sets are processed, so later calls on this widget
                // return immediately.
                layout.horizontalSolved = true;
                return;
            }
        }
    }

    /**
     * Calls to this method are serialized, so only the first caller that finds the field null
     * creates a controller and starts it; later calls return without doing anything. The field is
     * read back and null-checked before start because initializeWithoutStarting can return without
     * publishing.
     */
    public static final synchronized void initialize(Context context, boolean asDevLauncher) {
        context.getClass();
        if (ExpoInteropUtils.updatesController == null) {
            initializeWithoutStarting(context, asDevLauncher);
            UpdatesControllerHandle controller = ExpoInteropUtils.updatesController;
            if (controller != null) {
                controller.start();
            }
        }
    }

    /**
     * Builds the controller without starting it and publishes it in updatesController. Except
     * after a storage failure in the normal path, it also stores a weak reference in
     * ControllerRegistry.current. It returns at once if a controller already exists. In
     * dev-launcher mode a storage error is kept and handed to the controller, and a configuration
     * is created only when validation reports VALID.
     */
    public static final void initializeWithoutStarting(Context context, boolean asDevLauncher) {
        try {
            UpdatesErrorCode errorCode = UpdatesErrorCode.InitializationError;
            context.getClass();
            if (updatesController != null) {
                return;
            }
            if (asDevLauncher) {
                if (updatesController == null) {
                    Exception storageError;
                    try {
                        UpdatesDirectory.getOrCreate(context);
                        storageError = null;
                    } catch (Exception e) {
                        storageError = e;
                    }
                    UpdatesConfig config = UpdatesConfigValidator.getValidationResult(context) == ConfigValidity.VALID
                            ? new UpdatesConfig(context) : null;
                    DevLauncherController controller = new DevLauncherController(context, config, storageError);
                    updatesController = controller;
                    ControllerRegistry.current = new WeakReference<>(controller);
                    return;
                }
                StateErrors.fail("UpdatesController must not be initialized prior to calling initializeAsDevLauncherWithoutStarting");
                return;
            }
            // The logger writes under the app's files directory, which must be non-null. It is
            // created before storage is checked so that a storage failure can be logged.
            UpdatesLogger logger = new UpdatesLogger(Objects.requireNonNull(context.getFilesDir()));
            File updatesDirectory;
            // Failing to create the updates directory disables the system. The failure is logged
            // with the initialization error code, and a DisabledController carrying the exception
            // is published.
            try {
                updatesDirectory = UpdatesDirectory.getOrCreate(context);
            } catch (Exception e) {
                logger.error("The expo-updates system is disabled due to a storage access error", e, errorCode, null);
                updatesController = new DisabledController(context, e);
                return;
            }
            // The validation result is switched on its ordinal. 0 builds a configuration; 1 to 3
            // each log their own reason and leave the configuration null; any other value reaches
            // WhenErrors.noBranchMatched.
            int ordinal = UpdatesConfigValidator.getValidationResult(context).ordinal();
            UpdatesConfig config;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        logger.warn("The expo-updates system is disabled due to an invalid configuration. Ensure a runtime version is supplied.",
                                errorCode, null, null);
                    } else {
                        logger.warn("The expo-updates system is disabled due to an invalid configuration. Ensure a valid URL is supplied.",
                                errorCode, null, null);
                    }
                } else {
                    logger.warn("The expo-updates system is explicitly disabled. To enable it, set the enabled setting to true.",
                            errorCode, null, null);
                }
                config = null;
            } else {
                config = new UpdatesConfig(context);
            }
            UpdatesControllerHandle controller;
            // A configuration leads to an enabled controller over the updates directory; without
            // one, a disabled controller with no error is used.
            if (config != null) {
                controller = new EnabledController(context, config, updatesDirectory);
                ControllerRegistry.current = new WeakReference<>(controller);
            } else {
                controller = new DisabledController(context, null);
                ControllerRegistry.current = new WeakReference<>(controller);
            }
            updatesController = controller;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the type's classifier resolves to the plain or suspend function kind. A type
     * with no classifier, a class outside the kotlin package, or any other kind gives false.
     */
    public static final boolean isFunctionType(KotlinTypeRef type) {
        type.getClass();
        ClassifierRef classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier != null) {
            FunctionKindRef kind = getFunctionKind(classifier);
            if (SharedHelpers.areEqual(kind, PlainFunctionKind.INSTANCE)
                    || SharedHelpers.areEqual(kind, SuspendFunctionKind.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests whether a pointer lies outside a box of the given size. The box is widened by the
     * padding only for pointers whose type is 1. Position and padding pack two floats as raw bits,
     * x in the high 32 bits and y in the low; size packs two ints the same way. Example: size
     * 100x50, pointer at x 105, padding 10. Type 1 checks 105 > 110 and stays inside; other types
     * check 105 > 100 and are out.
     */
    public static final boolean isOutOfBounds(PointerChange change, long size, long extendedTouchPadding) {
        long position = change.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float factor = change.type == 1 ? 1.0F : 0.0F;
        float horizontalPadding = paddingX * factor;
        float verticalPadding = Float.intBitsToFloat((int) (extendedTouchPadding & 0xffffffffL)) * factor;
        return x > (int) (size >> 32) + horizontalPadding | x < -horizontalPadding | y < -verticalPadding
                | y > (int) (size & 0xffffffffL) + verticalPadding;
    }

    /**
     * Copies the entries that are neither null nor the shared SENTINEL into a new list, keeping
     * their order; the input list is not changed.
     */
    public static final EntryList filterEntries(ArrayList entries) {
        EntryList result = new EntryList();
        for (Object item : entries) {
            StateEntry entry = (StateEntry) item;
            if (entry != null && entry != StateEntries.SENTINEL) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Takes the bits selected by mask from suffix and the other bits from prefix. Example: prefix
     * 0xAB, suffix 0x05 and mask 0x0F give 0xA5. removeEntry uses this to replace an entry's
     * next-index bits while keeping its hash prefix.
     */
    public static int maskCombine(int prefix, int suffix, int mask) {
        return prefix & ~mask | suffix & mask;
    }

    /**
     * Takes a recycled event from the pool, or creates one when the pool is empty, then overwrites
     * each field set here, so earlier values in those fields are replaced.
     */
    public static GestureStateEvent obtainStateChangeEvent(GestureHandlerRef handler, int newState, int oldState,
            int handlerType, EventDataBuilder dataBuilder, EventPayloadType payload) {
        dataBuilder.getClass();
        GestureStateEvent event = GestureStateEvent.EVENTS_POOL.acquire();
        if (event == null) {
            event = new GestureStateEvent();
        }
        View view = handler.getView();
        event.init(SurfaceIds.getSurfaceId(view), view.getId());
        event.dataBuilder = dataBuilder;
        event.newState = newState;
        event.oldState = oldState;
        event.handlerType = handlerType;
        event.payload = payload;
        return event;
    }

    /**
     * Loads the named class, creates it through its declared no-argument constructor and requires
     * an OkHttpGlideModule. A missing class becomes an IllegalArgumentException. Each reflective
     * failure becomes a RuntimeException through throwInstantiationError, and an instance of
     * another type becomes a RuntimeException that names it.
     */
    public static OkHttpGlideModule parseGlideModule(String className) {
        Object module;
        Class moduleClass;
        try {
            moduleClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            module = moduleClass.getDeclaredConstructor(null).newInstance(null);
        } catch (InstantiationException e) {
            // throwInstantiationError always throws, so the throw null after it is never reached.
            // It only ends the branch, so module is definitely assigned below.
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        }
        if (!(module instanceof OkHttpGlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (OkHttpGlideModule) module;
    }

    /**
     * Maps the string at key to a repeat mode by exact, case-sensitive match. A missing key, a
     * value of another type, a null string or an unknown word such as "Repeat" gives null.
     */
    public static RepeatMode parseRepeatMode(ReadableMap map, String key) {
        if (map.hasKey(key) && map.getType(key) == ReadableType.String) {
            String value = map.getString(key);
            if (value != null) {
                switch (value) {
                    case "repeat":
                        return RepeatMode.Repeat;
                    case "no-repeat":
                        return RepeatMode.NoRepeat;
                    case "round":
                        return RepeatMode.Round;
                    case "space":
                        return RepeatMode.Space;
                    default:
                        break;
                }
            }
        }
        return null;
    }

    /**
     * Keeps a ViewHandle for the current view across recompositions. Remembered slots are read in
     * a fixed order, so the handle slot must come before the effect slot on every pass. The handle
     * is rebuilt on first use or when the consumed view changes. The effect object is rebuilt when
     * the handle instance changes, and disposableEffect is keyed on the handle, so a new handle
     * restarts it.
     */
    public static final ViewHandle rememberViewHandle(Callback0 callback, ComposerApi composer, int changed) {
        CompositionLocalKey localView = AndroidCompositionLocals_androidKt.getLocalView();
        ComposerImplementation impl = (ComposerImplementation) composer;
        View view = (View) impl.consume(localView);
        boolean viewChanged = impl.changed(view);
        Object remembered = impl.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (viewChanged || remembered == empty) {
            remembered = new ViewHandle(view, null, callback);
            impl.updateRememberedValue(remembered);
        }
        ViewHandle handle = (ViewHandle) remembered;
        boolean handleChanged = impl.changedInstance(handle);
        Object effect = impl.rememberedValue();
        if (handleChanged || effect == empty) {
            effect = new ViewHandleEffect(handle, 3);
            impl.updateRememberedValue(effect);
        }
        EffectsApi.disposableEffect(handle, (Function1) effect, impl);
        return handle;
    }

    /**
     * Returns how far the pointer moved since the previous event, as a packed offset from
     * OffsetMath.minus. A consumed change reports zero movement unless ignoreConsumed is true.
     */
    public static final long positionChange(PointerChange change, boolean ignoreConsumed) {
        long delta = OffsetMath.minus(change.position, change.previousPosition);
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return delta;
    }

    /**
     * Composable host that remembers the latest callback and passes it, with the provider,
     * modifier and properties, to a remembered content lambda. Each parameter gets a pair of bits
     * in dirty, the higher when it changed and the lower when it did not: callback 4 or 2,
     * modifier 32 or 16, provider 256 or 128, properties 2048 or 1024. When all four are
     * unchanged, dirty & 0x493 equals 1170, and the body is skipped unless bit 0 forces it.
     */
    public static final void placementHost(Callback0 callback, ModifierRef modifier, PlacementProvider placementProvider,
            PlacementProperties properties, ComposerApi composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1055276397);
        int dirty = (impl.changedInstance(callback) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16)
                | (impl.changed(placementProvider) ? 256 : 128) | (impl.changed(properties) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // rememberUpdated keeps the newest callback in a state holder, so the content lambda
            // sees later callbacks without being rebuilt.
            StateHolder currentCallback = SharedHelpers.rememberUpdated(callback, impl);
            MixedHelpers.hostContent(ComposableLambdas.rememberLambda(-933153643,
                    new HostContent(placementProvider, modifier, properties, currentCallback, 0), impl), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null restart scope gets a block that holds the same arguments and changed bits, so
        // this group can be rerun on its own.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new HostRestarter(callback, modifier, placementProvider, properties, changed);
        }
    }

    /**
     * Unlinks one entry from a compact hash table and returns its index, or -1 when it is absent.
     * The table maps each bucket to the 1-based index of its first entry, with 0 meaning empty.
     * Each entries value packs the hash bits outside mask together with the 1-based index of the
     * next entry inside mask. When values is null, only the key must match. The arrays are updated
     * in place.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys,
            Object[] values) {
        int hash = HashHelpers.smearedHash(key);
        int bucket = hash & mask;
        int next = tableGet(bucket, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                // Converts the 1-based link into an array index.
                next--;
                int entry = entries[next];
                // The stored hash prefix is compared first, as a cheap filter before the equality
                // checks.
                if ((entry & hashPrefixMask) == hashPrefix && ListsExt.areEqual(key, keys[next])
                        && (values == null || ListsExt.areEqual(value, values[next]))) {
                    int newNext = entry & mask;
                    // Example: mask 7 and hash 0x2D give bucket 5 and prefix 0x28. If table[5] is
                    // 3 and entries[2] is 0x28 with next bits 0, the match is the head, so
                    // table[5] becomes 0 and 2 is returned. A match further down the chain instead
                    // rewrites the previous entry's next bits with maskCombine.
                    if (lastEntryIndex == -1) {
                        tableSet(bucket, newNext, table);
                        return next;
                    }
                    entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask);
                    return next;
                }
                int newNext = entry & mask;
                // Next bits of 0 end the chain with no match.
                if (newNext == 0) {
                    return -1;
                }
                lastEntryIndex = next;
                next = newNext;
            }
        }
        return -1;
    }

    /**
     * Asks the composer about a parameter only when the caller's bits for it are 0; nonzero caller
     * bits are used as given. With both parameters unchanged, dirty & 0x13 equals 18, and the
     * group is skipped unless bit 0 is set.
     */
    public static final void modifierHost(ModifierRef modifier, ComposableBlock content, ComposerApi composer,
            int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Repacks the bits for providedHost, whose parameters are modifier, a null middle
            // argument and content. Modifier keeps bits 1 to 3. Content's bits move from 4-6 to
            // 7-9 through << 3. 0x30 fills the middle slot, so providedHost does not query it.
            providedHost(modifier, content, impl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new HostRestartBlock(modifier, content, changed, 0);
        }
    }

    /**
     * Returns the name unchanged when it is a plain identifier and wraps it in backquotes
     * otherwise. Plain means: not in RenderKeywords.KEYWORDS, non-empty, every char a letter,
     * digit or underscore, and a first code point that may start a Java identifier. Examples:
     * value stays value; "my name" and "1abc" become `my name` and `1abc`; the empty name becomes
     * a pair of backquotes.
     */
    public static final String renderName(NameRef name) {
        name.getClass();
        String text = name.asString();
        text.getClass();
        if (!RenderKeywords.KEYWORDS.contains(text)) {
            int index = 0;
            while (true) {
                // The end of the text is reached only when every char has passed; the empty and
                // start-character checks are made last.
                if (index >= text.length()) {
                    if (text.length() == 0 || !Character.isJavaIdentifierStart(text.codePointAt(0))) {
                        break;
                    }
                    String plain = name.asString();
                    plain.getClass();
                    return plain;
                }
                char ch = text.charAt(index);
                if (!Character.isLetterOrDigit(ch) && ch != '_') {
                    break;
                }
                index++;
            }
        }
        String quoted = name.asString();
        quoted.getClass();
        return "`".concat(quoted).concat("`");
    }

    /**
     * Joins the segments with dots, rendering each through renderName. Example: segments a and "my
     * name" give a.`my name`; an empty list gives an empty string.
     */
    public static final String renderFqName(List pathSegments) {
        StringBuilder builder = new StringBuilder();
        for (NameRef segment : (List<NameRef>) pathSegments) {
            if (builder.length() > 0) {
                builder.append(".");
            }
            builder.append(renderName(segment));
        }
        return builder.toString();
    }

    /**
     * Folds the two rendered bounds of a flexible type into one string when they share a body
     * after their own prefixes. Both prefixes are matched by TextExt.startsWith with the flag
     * false. Equal remainders give foldedPrefix plus the remainder, and remainders that differ
     * only in nullability also get a trailing !. Example: "MutableList<X>" with prefix "Mutable",
     * "List<X?>" with an empty prefix, and folded prefix "(Mutable)" give "(Mutable)List<X>!".
     * Every other case gives null.
     */
    public static final String replacePrefixes(String lowerRendered, String lowerPrefix, String upperRendered,
            String upperPrefix, String foldedPrefix) {
        lowerRendered.getClass();
        upperRendered.getClass();
        if (TextExt.startsWith(lowerRendered, lowerPrefix, false)
                && TextExt.startsWith(upperRendered, upperPrefix, false)) {
            String lowerWithoutPrefix = lowerRendered.substring(lowerPrefix.length());
            String upperWithoutPrefix = upperRendered.substring(upperPrefix.length());
            String flexibleCollectionName = foldedPrefix.concat(lowerWithoutPrefix);
            if (lowerWithoutPrefix.equals(upperWithoutPrefix)) {
                return flexibleCollectionName;
            }
            if (differOnlyInNullability(lowerWithoutPrefix, upperWithoutPrefix)) {
                return flexibleCollectionName.concat("!");
            }
        }
        return null;
    }

    /**
     * Places a widget attached on both sides between its two resolved targets, using its
     * horizontal bias, then recurses. When both targets share one position, margins are ignored
     * and the bias is forced to 0.5. Example: targets 0 and 200, margins 10, width 60, bias 0.5
     * give start 10 and end 190, free space 120, and x = (int)(60 + 0.5) + 10 = 70, with the right
     * edge at 130. The 0.5 rounding term is added only when the free space is positive.
     */
    public static void solveHorizontalCenter(int level, MeasurerCallback measurer, LayoutWidget widget, boolean isRtl) {
        float bias = widget.horizontalBias;
        LayoutAnchor left = widget.leftAnchor;
        int start = left.target.getFinalValue();
        LayoutAnchor right = widget.rightAnchor;
        int end = right.target.getFinalValue();
        int startWithMargin = left.getMargin() + start;
        int endWithMargin = end - right.getMargin();
        if (start == end) {
            bias = 0.5F;
        } else {
            start = startWithMargin;
            end = endWithMargin;
        }
        int width = widget.getWidth();
        int distance = end - start - width;
        // When the targets are reversed (start after end), the free space is measured the other
        // way round, the offset counts backwards from start, and the second edge is placed width
        // to the left of x.
        if (start > end) {
            distance = start - end - width;
        }
        int offset = (int) (distance > 0 ? bias * distance + 0.5F : bias * distance);
        int x = start > end ? start - offset : start + offset;
        widget.setFinalHorizontal(x, start > end ? x - width : x + width);
        solveHorizontally(level + 1, measurer, widget, isRtl);
    }

    public static final void providedHost(ModifierRef modifier, ComposableBlock content, ComposerApi composer,
            int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                SharedDefaults policy = SharedDefaults.STRUCTURAL_EQUALITY;
                MutableStateBox state = new MutableStateBox(null, policy);
                impl.updateRememberedValue(state);
                remembered = state;
            }
            StateHolder holder = (StateHolder) remembered;
            Object writer = impl.rememberedValue();
            if (writer == empty) {
                writer = new StateWriter(holder, 0);
                impl.updateRememberedValue(writer);
            }
            ViewHandle handle = rememberViewHandle((Callback0) writer, impl, 0);
            LocalProviders.provide(LocalHandles.VIEW_HANDLE.provides(handle),
                    ComposableLambdas.rememberLambda(-291176396, new ProvidedContent(modifier, holder, content, 1), impl),
                    impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new HostRestartBlock(modifier, content, changed, 1);
        }
    }

    /**
     * Sizes and places a stretchable widget between its resolved targets; nothing is done when the
     * space between the margins is negative. Mode 0 fills the space, mode 2 takes the parent width
     * times the horizontal bias times 0.5, and other modes keep the current width. A gone widget
     * keeps its width unclamped. Example: start 10, end 190, mode 0, min 0, max 100: width 180 is
     * clamped to 100, and with bias 0.5 x = 10 + (int)(40 + 0.5) = 50, with the right edge at 150.
     */
    public static void solveHorizontalMatchConstraint(int level, LayoutWidget layout, MeasurerCallback measurer,
            LayoutWidget widget, boolean isRtl) {
        float bias = widget.horizontalBias;
        LayoutAnchor left = widget.leftAnchor;
        int leftTargetValue = left.target.getFinalValue();
        int start = left.getMargin() + leftTargetValue;
        LayoutAnchor right = widget.rightAnchor;
        int end = right.target.getFinalValue() - right.getMargin();
        if (end >= start) {
            int width = widget.getWidth();
            if (widget.visibility != View.GONE) {
                int mode = widget.defaultWidthMode;
                if (mode == 2) {
                    // A container uses its own width; any other layout uses its parent's width.
                    int parentWidth = layout instanceof LayoutContainer ? layout.getWidth() : layout.parent.getWidth();
                    width = (int) (widget.horizontalBias * 0.5F * parentWidth);
                } else if (mode == 0) {
                    width = end - start;
                }
                width = Math.max(widget.minMatchWidth, width);
                int maxWidth = widget.maxMatchWidth;
                // A max of 0 or less means no upper bound, while the min always applies.
                if (maxWidth > 0) {
                    width = Math.min(maxWidth, width);
                }
            }
            int x = start + (int) (bias * (end - start - width) + 0.5F);
            widget.setFinalHorizontal(x, width + x);
            solveHorizontally(level + 1, measurer, widget, isRtl);
        }
    }

    /**
     * Lays out a split button from its props. Spacing falls back to SplitButtonApi.DEFAULT_SPACING
     * when the props carry none, and the modifier is built from the props' modifier list within
     * the scope. Two remembered slot lambdas over the same scope supply the two children. When bit
     * 8 of changed is set, the scope is compared by instance, otherwise by equality. With both
     * parameters unchanged, dirty & 0x13 == 18 skips the body unless bit 0 is set.
     */
    public static final void splitButtonLayout(ComposableScopeInfo scopeInfo, SplitButtonLayoutProps props,
            ComposerApi composer, int changed) {
        scopeInfo.getClass();
        props.getClass();
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-630719029);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(scopeInfo) : impl.changedInstance(scopeInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(props) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Float spacing = props.getSpacing();
            float spacingValue = spacing != null ? spacing.floatValue() : SplitButtonApi.DEFAULT_SPACING;
            ModifierRef modifier = ModifierRegistry.buildModifier(props.getModifiers(), scopeInfo.modifierScope,
                    scopeInfo.dispatcher, scopeInfo.owner, impl, 64);
            SplitButtonLayouts.layout(ComposableLambdas.rememberLambda(-2147314784, new ChildSlot(scopeInfo, 11), impl),
                    ComposableLambdas.rememberLambda(-1974900703, new ChildSlot(scopeInfo, 12), impl), modifier,
                    spacingValue, impl, 54);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestartBlock(scopeInfo, props, changed, 27);
        }
    }

    /**
     * Vertical counterpart of solveHorizontalCenter. Matching targets force bias 0.5 and drop the
     * margins. Example: targets 0 and 300, no margins, height 100, bias 0.3 give free space 200
     * and offset (int)(60 + 0.5) = 60, placing the widget at 60..160.
     */
    public static void solveVerticalCenter(int level, MeasurerCallback measurer, LayoutWidget widget) {
        float bias = widget.verticalBias;
        LayoutAnchor top = widget.topAnchor;
        int start = top.target.getFinalValue();
        LayoutAnchor bottom = widget.bottomAnchor;
        int end = bottom.target.getFinalValue();
        int startWithMargin = top.getMargin() + start;
        int endWithMargin = end - bottom.getMargin();
        if (start == end) {
            bias = 0.5F;
        } else {
            start = startWithMargin;
            end = endWithMargin;
        }
        int height = widget.getHeight();
        int distance = end - start - height;
        if (start > end) {
            distance = start - end - height;
        }
        int offset = (int) (distance > 0 ? bias * distance + 0.5F : bias * distance);
        int y1 = start + offset;
        int y2 = y1 + height;
        // Reversed targets count the offset backwards from start, and the second edge lies height
        // above y1.
        if (start > end) {
            y1 = start - offset;
            y2 = y1 - height;
        }
        widget.setFinalVertical(y1, y2);
        solveVertically(level + 1, measurer, widget);
    }

    /**
     * Vertical counterpart of solveHorizontalMatchConstraint. Mode 0 fills the space between the
     * margins, and mode 2 uses the container's height, or its parent's, times the vertical bias
     * times 0.5. The result is clamped by min and by a positive max unless the widget is gone.
     * Example: start 20, end 220, mode 0, min 50, max 0, bias 0.25 give height 200 and offset
     * (int)(0.25 * 0 + 0.5) = 0, so the widget spans 20..220.
     */
    public static void solveVerticalMatchConstraint(int level, LayoutWidget layout, MeasurerCallback measurer,
            LayoutWidget widget) {
        float bias = widget.verticalBias;
        LayoutAnchor top = widget.topAnchor;
        int topTargetValue = top.target.getFinalValue();
        int start = top.getMargin() + topTargetValue;
        LayoutAnchor bottom = widget.bottomAnchor;
        int end = bottom.target.getFinalValue() - bottom.getMargin();
        if (end >= start) {
            int height = widget.getHeight();
            if (widget.visibility != View.GONE) {
                int mode = widget.defaultHeightMode;
                if (mode == 2) {
                    height = (int) (bias * 0.5F * (layout instanceof LayoutContainer ? layout.getHeight()
                            : layout.parent.getHeight()));
                } else if (mode == 0) {
                    height = end - start;
                }
                height = Math.max(widget.minMatchHeight, height);
                int maxHeight = widget.maxMatchHeight;
                if (maxHeight > 0) {
                    height = Math.min(maxHeight, height);
                }
            }
            int y = start + (int) (bias * (end - start - height) + 0.5F);
            widget.setFinalVertical(y, height + y);
            solveVertically(level + 1, measurer, widget);
        }
    }

    /**
     * Builds the leading part of a split button. Colors come from the props, converted to Compose
     * colors; the modifier comes from the props' modifier list; and the content is a remembered
     * lambda over the scope. The three parameters use bit pairs 4/2, 32/16 and 256/128. With all
     * of them unchanged, dirty & 0x93 == 146 skips the body unless bit 0 is set.
     */
    public static final void splitButtonLeadingButton(ComposableScopeInfo scopeInfo, SplitButtonLeadingButtonProps props,
            Callback0 onClick, ComposerApi composer, int changed) {
        scopeInfo.getClass();
        props.getClass();
        onClick.getClass();
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-2026567915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(scopeInfo) : impl.changedInstance(scopeInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(props) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SplitButtonApi api = SplitButtonApi.INSTANCE;
            boolean enabled = props.getEnabled();
            ButtonColorSet colors = ButtonColorsApi.colors(
                    ColorConverter.toComposeColor(props.getColors().getContainerColor()),
                    ColorConverter.toComposeColor(props.getColors().getContentColor()),
                    ColorConverter.toComposeColor(props.getColors().getDisabledContainerColor()),
                    ColorConverter.toComposeColor(props.getColors().getDisabledContentColor()), impl);
            // dirty >> 6 & 0xe moves onClick's bits from positions 7-9 down to 1-3, the slot of
            // leadingButton's first argument.
            api.leadingButton(onClick, ModifierRegistry.buildModifier(props.getModifiers(), scopeInfo.modifierScope,
                    scopeInfo.dispatcher, scopeInfo.owner, impl, 64), enabled, null, colors, null, null,
                    ComposableLambdas.rememberLambda(-831843271, new ScopedContent(scopeInfo, 24), impl), impl,
                    dirty >> 6 & 0xe | 0x30000000);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartBlock(changed, 11, scopeInfo, props, onClick);
        }
    }

    /**
     * Builds a star polygon of vertexCount points with alternating outer and inner vertices. Bits
     * in defaultsMask replace omitted arguments: 2 sets radius to 1, 0x10 drops innerRounding, and
     * 0x40 and 0x80 set the center x and y to 0. Both radii must be positive and innerRadius must
     * be below radius. Other input is reported through ArgumentErrors.fail, and null follows.
     */
    public static PolygonShape star(int vertexCount, float radius, float innerRadius, CornerRoundingRef rounding,
            CornerRoundingRef innerRounding, float centerX, float centerY, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            radius = 1.0F;
        }
        ArrayList perVertexRounding = null;
        if ((defaultsMask & 0x10) != 0) {
            innerRounding = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            centerX = 0.0F;
        }
        if ((defaultsMask & 0x80) != 0) {
            centerY = 0.0F;
        }
        rounding.getClass();
        if (!(radius <= 0.0F) && !(innerRadius <= 0.0F)) {
            if (!(innerRadius >= radius)) {
                int index = 0;
                // With an inner rounding, the per-vertex list holds one pair (rounding,
                // innerRounding) per point, giving 2 * vertexCount entries in vertex order.
                // Without one, the list stays null and the single rounding applies.
                if (innerRounding != null) {
                    IntSpan span = MixedHelpers.until(0, vertexCount);
                    perVertexRounding = new ArrayList<>();
                    Iterator iterator = span.iterator();
                    while (true) {
                        IntSpanIterator spanIterator = (IntSpanIterator) iterator;
                        if (!spanIterator.hasNextValue) {
                            break;
                        }
                        spanIterator.nextInt();
                        MutableCollectionsExt.addAll(perVertexRounding,
                                ListsExt.listOfAll(new CornerRoundingRef[]{rounding, innerRounding}));
                    }
                }
                // Each point writes four floats: outer x, outer y, inner x, inner y. Angles
                // advance in steps of PI_FLOAT / vertexCount: outer vertex i sits at 2i steps and
                // its inner vertex at 2i + 1, halfway to the next point. Example: vertexCount 4
                // puts outer vertices at 0, 2, 4 and 6 steps and inner ones at 1, 3, 5 and 7, all
                // shifted by the center.
                float[] vertices = new float[vertexCount * 4];
                int position = 0;
                for (; index < vertexCount; index++) {
                    float step = PolygonMath.PI_FLOAT / vertexCount;
                    long outer = PolygonMath.radialToCartesian(radius, 2.0F * step * index);
                    vertices[position] = PointMath.getX(outer) + centerX;
                    vertices[position + 1] = PointMath.getY(outer) + centerY;
                    long inner = PolygonMath.radialToCartesian(innerRadius, step * (index * 2 + 1));
                    vertices[position + 2] = PointMath.getX(inner) + centerX;
                    vertices[position + 3] = PointMath.getY(inner) + centerY;
                    position += 4;
                }
                return PolygonFactory.fromVertices(vertices, rounding, perVertexRounding, centerX, centerY);
            }
            ArgumentErrors.fail("innerRadius must be less than radius");
            return null;
        }
        ArgumentErrors.fail("Star radii must both be greater than 0");
        return null;
    }

    /**
     * Builds the trailing, checkable part of a split button from the props' checked, enabled,
     * colors and modifiers. The onCheckedChange callback is wrapped in a remembered
     * CheckedChangeAdapter, which is rebuilt on first use or when that parameter changed; (dirty &
     * 0x380) == 256 is exactly the changed case of its slot. With all parameters unchanged, dirty
     * & 0x93 == 146 skips the body unless bit 0 is set.
     */
    public static final void splitButtonTrailingButton(ComposableScopeInfo scopeInfo,
            SplitButtonTrailingButtonProps props, Function1 onCheckedChange, ComposerApi composer, int changed) {
        scopeInfo.getClass();
        props.getClass();
        onCheckedChange.getClass();
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1987675358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(scopeInfo) : impl.changedInstance(scopeInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(props) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SplitButtonApi api = SplitButtonApi.INSTANCE;
            boolean checked = props.getChecked();
            boolean enabled = props.getEnabled();
            ButtonColorSet colors = ButtonColorsApi.colors(
                    ColorConverter.toComposeColor(props.getColors().getContainerColor()),
                    ColorConverter.toComposeColor(props.getColors().getContentColor()),
                    ColorConverter.toComposeColor(props.getColors().getDisabledContainerColor()),
                    ColorConverter.toComposeColor(props.getColors().getDisabledContentColor()), impl);
            ModifierRef modifier = ModifierRegistry.buildModifier(props.getModifiers(), scopeInfo.modifierScope,
                    scopeInfo.dispatcher, scopeInfo.owner, impl, 64);
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object callback = impl.rememberedValue();
            if (callbackChanged || callback == ComposerConstants.EMPTY) {
                callback = new CheckedChangeAdapter(10, onCheckedChange);
                impl.updateRememberedValue(callback);
            }
            api.trailingButton(checked, (Function1) callback, modifier, enabled, null, colors, null, null,
                    ComposableLambdas.rememberLambda(1904209524, new ScopedContent(scopeInfo, 23), impl), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartBlock(changed, 10, scopeInfo, props, onCheckedChange);
        }
    }

    /**
     * Reads a bucket as an unsigned value whatever the array width, matching createTable. Example:
     * a byte holding -1 reads as 255, and a short holding -1 reads as 65535.
     */
    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    /**
     * Chooses how a property accessor is invoked through reflection, based on the mapped JVM
     * signature of its property. Local properties get a caller that throws. Kotlin signatures look
     * up the getter or setter method named in the metadata. Java field signatures use a field
     * caller. Java method signatures use their getter or setter, and mapped signatures look up the
     * recorded method. Bound accessors capture the property's bound receiver.
     */
    public static final CallerRef computeCaller(PropertyAccessorRef accessor, boolean isGetter) {
        if (DeclarationContainerRef.LOCAL_PROPERTY_SIGNATURE.matches(accessor.getProperty().signature)) {
            return ThrowingCallerRef.INSTANCE;
        }
        PropertySignatureRef signature = PropertySignatureMapper.mapPropertySignature(accessor.getProperty().getDescriptor());
        CallerRef caller;
        if (signature instanceof KotlinPropertySignature) {
            KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) signature;
            NameResolverRef nameResolver = kotlinSignature.nameResolver;
            JvmPropertyProto proto = kotlinSignature.proto;
            JvmMethodProto accessorProto;
            // The getter is taken when the proto declares one; the setter only when bit 8 of
            // bitField is set. A missing accessor leaves accessorProto null and falls through to
            // the inline-class or field handling below.
            if (isGetter) {
                if (proto.hasGetter()) {
                    accessorProto = proto.getter;
                } else {
                    accessorProto = null;
                }
            } else if ((proto.bitField & 8) == 8) {
                accessorProto = proto.setter;
            } else {
                accessorProto = null;
            }
            Method method;
            if (accessorProto != null) {
                method = accessor.getProperty().container.findMethodBySignature(
                        nameResolver.getString(accessorProto.name), nameResolver.getString(accessorProto.descriptor));
            } else {
                method = null;
            }
            if (method == null) {
                // With no accessor method, an underlying property of an inline class with default
                // visibility is read through the class's unbox method. A bound accessor captures
                // its receiver; an unbound one is given the unbox method's declaring class.
                if (InlineClasses.isUnderlyingProperty(accessor.getProperty().getDescriptor())
                        && SharedHelpers.areEqual(accessor.getProperty().getDescriptor().getVisibility(),
                                VisibilityValues.DEFAULT_VISIBILITY)) {
                    Class inlineClass = ReflectionHelpers.toInlineClass(
                            accessor.getProperty().getDescriptor().getContainingDeclaration());
                    if (inlineClass == null) {
                        throw new ReflectionError("Underlying property of inline class " + accessor.getProperty()
                                + " should have a field");
                    }
                    Method unboxMethod = ReflectionHelpers.getUnboxMethod(inlineClass,
                            accessor.getProperty().getDescriptor());
                    caller = accessor.isBound()
                            ? new BoundUnboxCaller(unboxMethod, accessor.getProperty().getBoundReceiver())
                            : new UnboundUnboxCaller(unboxMethod, ListsExt.listOfOne(unboxMethod.getDeclaringClass()));
                } else {
                    // Other properties without accessors fall back to their backing field. When
                    // there is no field either, the failure is reported with the property named.
                    Field field = (Field) accessor.getProperty().javaField.getValue();
                    if (field == null) {
                        ReflectionErrors.fail(accessor.getProperty(), "No accessors or field is found for property ");
                        return null;
                    }
                    caller = computeFieldCaller(accessor, isGetter, field);
                }
            } else {
                // A found method is matched by three tests: static or not, @JvmStatic or not, and
                // bound or not. Instance methods, @JvmStatic statics and plain statics each have a
                // bound and an unbound caller.
                caller = !Modifier.isStatic(method.getModifiers())
                        ? accessor.isBound()
                                ? new BoundInstanceMethodCaller(method, accessor.getProperty().getBoundReceiver())
                                : new MethodCallerRef(method, false, 6, 0)
                        : accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmStaticNames.JVM_STATIC)
                                ? accessor.isBound() ? new BoundJvmStaticCaller(method, false, 4)
                                        : new MethodCallerRef(method, true, 4, 1)
                                : accessor.isBound()
                                        ? new BoundStaticCaller(method, false, accessor.getProperty().getBoundReceiver())
                                        : new MethodCallerRef(method, false, 6, 2);
            }
        } else if (signature instanceof JavaFieldSignature) {
            caller = computeFieldCaller(accessor, isGetter, ((JavaFieldSignature) signature).field);
        } else {
            if (!(signature instanceof JavaMethodSignature)) {
                if (signature instanceof MappedSignature) {
                    MappedMethodRef mappedMethod;
                    if (isGetter) {
                        mappedMethod = ((MappedSignature) signature).getter;
                    } else {
                        mappedMethod = ((MappedSignature) signature).setter;
                        if (mappedMethod == null) {
                            ReflectionErrors.fail(accessor.getProperty(), "No setter found for property ");
                            return null;
                        }
                    }
                    DeclarationContainerRef container = accessor.getProperty().container;
                    MappedMethodSignature methodSignature = mappedMethod.signature;
                    Method method = container.findMethodBySignature(methodSignature.name, methodSignature.descriptor);
                    if (method != null) {
                        if (accessor.isBound()) {
                            return new BoundInstanceMethodCaller(method, accessor.getProperty().getBoundReceiver());
                        }
                        return new MethodCallerRef(method, false, 6, 0);
                    }
                    ReflectionErrors.fail(accessor.getProperty(), "No accessor found for property ");
                    return null;
                }
                WhenErrors.noBranchMatched();
                return null;
            }
            Method javaMethod;
            // A Java method property is read through its getter. A setter request without a setter
            // is reported against the getter.
            if (isGetter) {
                javaMethod = ((JavaMethodSignature) signature).getter;
            } else {
                JavaMethodSignature methodSignature = (JavaMethodSignature) signature;
                javaMethod = methodSignature.setter;
                if (javaMethod == null) {
                    ReflectionErrors.fail(methodSignature.getter, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            caller = accessor.isBound()
                    ? new BoundInstanceMethodCaller(javaMethod, accessor.getProperty().getBoundReceiver())
                    : new MethodCallerRef(javaMethod);
        }
        return ReflectionHelpers.wrapInlineAware(accessor.getDescriptor(), caller, false);
    }

    /**
     * Stores a value by narrowing it to the array's width, so values for byte and short tables
     * must fit in 8 or 16 bits; wider values are cut to their low bits. tableGet reads them back
     * unsigned.
     */
    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
            return;
        }
        ((int[]) table)[index] = entry;
    }

    /**
     * Builds the chain heads of the given orientation and adds their constraints to the system.
     */
    public static void applyChainConstraints(LayoutContainer container, ConstraintSystem system, ArrayList widgets,
            int orientation) {
        int offset;
        ChainInfo[] chains;
        int chainsSize;
        // Orientation 0 reads the horizontal chains and uses anchor offset 0; otherwise the
        // vertical chains with offset 2. A widget's begin anchor is anchors[offset] and its end
        // anchor is anchors[offset + 1].
        if (orientation == 0) {
            chainsSize = container.horizontalChainsSize;
            chains = container.horizontalChains;
            offset = 0;
        } else {
            chainsSize = container.verticalChainsSize;
            chains = container.verticalChains;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainsSize; chainIndex++) {
            ChainInfo chain = chains[chainIndex];
            boolean defined = chain.defined;
            LayoutWidget first = chain.first;
            LayoutAnchor[] firstAnchors = first.anchors;
            SystemVariable lastTargetVariable = null;
            // A chain's bookkeeping is built only once. defined is set afterwards, so later calls
            // reuse the counts, links and weights already gathered.
            if (!defined) {
                int chainOrientation = chain.orientation;
                int anchorOffset = chainOrientation * 2;
                LayoutWidget widget = first;
                LayoutWidget previous = widget;
                boolean done = false;
                // Walks from the first widget, counting widgets and clearing then rebuilding this
                // orientation's next links, so links left from an earlier run do not survive.
                while (!done) {
                    chain.widgetsCount++;
                    LayoutWidget[] nextChainWidgets = widget.nextChainWidgets;
                    LayoutAnchor[] anchors = widget.anchors;
                    nextChainWidgets[chainOrientation] = null;
                    widget.nextMatchWidgets[chainOrientation] = null;
                    if (widget.visibility != View.GONE) {
                        if (chain.firstVisibleWidget == null) {
                            chain.firstVisibleWidget = widget;
                        }
                        chain.lastVisibleWidget = widget;
                        int behavior = widget.dimensionBehaviors[chainOrientation];
                        // A behavior-3 widget with match mode 0, 2 or 3 counts as a match widget:
                        // positive weights add to totalWeight, and match widgets are linked
                        // through nextMatchWidgets. Modes 0 and 3 also join weightedWidgets,
                        // marking the chain as having undefined (negative) or defined weights.
                        if (behavior == 3) {
                            int mode = widget.matchConstraintModes[chainOrientation];
                            if (mode == 0 || mode == 3 || mode == 2) {
                                chain.matchWidgetsCount++;
                                float weight = widget.weights[chainOrientation];
                                if (weight > 0.0F) {
                                    chain.totalWeight += weight;
                                }
                                if (widget.visibility != View.GONE && behavior == 3 && (mode == 0 || mode == 3)) {
                                    if (weight < 0.0F) {
                                        chain.hasUndefinedWeights = true;
                                    } else {
                                        chain.hasDefinedWeights = true;
                                    }
                                    if (chain.weightedWidgets == null) {
                                        chain.weightedWidgets = new ArrayList<>();
                                    }
                                    chain.weightedWidgets.add(widget);
                                }
                                if (chain.firstMatchWidget == null) {
                                    chain.firstMatchWidget = widget;
                                }
                                LayoutWidget lastMatch = chain.lastMatchWidget;
                                if (lastMatch != null) {
                                    lastMatch.nextMatchWidgets[chainOrientation] = widget;
                                }
                                chain.lastMatchWidget = widget;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.nextChainWidgets[chainOrientation] = widget;
                    }
                    // The next widget is the owner of this widget's end target, but only if that
                    // owner's begin anchor points back at this widget. A one-way link ends the
                    // chain at the current widget.
                    LayoutAnchor nextTarget = anchors[anchorOffset + 1].target;
                    LayoutWidget next;
                    if (nextTarget != null) {
                        next = nextTarget.owner;
                        LayoutAnchor backTarget = next.anchors[anchorOffset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                chain.last = widget;
                // For a horizontal chain in RTL, the head is the last widget; otherwise it is the
                // first. The head's chain style and bias decide placement below.
                if (chainOrientation == 0 && chain.rtl) {
                    chain.head = widget;
                } else {
                    chain.head = first;
                }
                // complexWeights is true only when defined and undefined weights are mixed in one
                // chain.
                chain.complexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
            }
            chain.defined = true;
            // Constraints are added only for chains whose first widget is in widgets; a null list
            // means every chain.
            if (widgets == null || widgets.contains(first)) {
                LayoutWidget last = chain.last;
                LayoutWidget firstVisible = chain.firstVisibleWidget;
                LayoutWidget lastVisible = chain.lastVisibleWidget;
                LayoutWidget head = chain.head;
                float totalWeight = chain.totalWeight;
                int[] containerBehaviors = container.dimensionBehaviors;
                LayoutAnchor[] containerAnchors = container.anchors;
                boolean isWrapContent = containerBehaviors[orientation] == 2;
                LayoutWidget widget;
                boolean isChainSpreadInside;
                boolean isChainSpread;
                boolean isChainPacked;
                if (orientation == 0) {
                    int style = head.horizontalChainStyle;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                    widget = first;
                } else {
                    int style = head.verticalChainStyle;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                    widget = first;
                }
                boolean done = false;
                while (!done) {
                    LayoutAnchor[] anchors = widget.anchors;
                    int[] behaviors = widget.dimensionBehaviors;
                    LayoutAnchor begin = anchors[offset];
                    // Strength of the begin equality: 1 in packed chains and 4 otherwise. It rises
                    // to 8 for packed widgets other than the first and the first visible, and
                    // becomes 5 for stretchable spread widgets in chains that are not packed.
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.getMargin();
                    boolean isSpreadMatch = behaviors[orientation] == 3 && widget.matchConstraintModes[orientation] == 0;
                    LayoutAnchor beginTarget = begin.target;
                    if (beginTarget != null && widget != first) {
                        // For widgets after the first, the margin adds the begin target's margin,
                        // that is the previous widget's end margin, to the widget's own begin
                        // margin.
                        margin = beginTarget.getMargin() + margin;
                    }
                    if (isChainPacked && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    LayoutAnchor target = begin.target;
                    if (target != null) {
                        SystemVariable beginVariable = begin.variable;
                        SystemVariable targetVariable = target.variable;
                        // Each widget must start at least margin after its begin target, with
                        // strength 6 for the first visible widget and 8 for the others.
                        if (widget == firstVisible) {
                            system.addGreaterThan(beginVariable, targetVariable, margin, 6);
                        } else {
                            system.addGreaterThan(beginVariable, targetVariable, margin, 8);
                        }
                        if (isSpreadMatch && !isChainPacked) {
                            strength = 5;
                        }
                        // In a packed chain, a first visible widget that sits in a barrier for
                        // this orientation gets strength 5 instead.
                        int equalityStrength = widget == firstVisible && isChainPacked && widget.inBarrier[orientation]
                                ? 5 : strength;
                        system.addEquality(begin.variable, begin.target.variable, margin, equalityStrength);
                    }
                    // In a wrap-content container, a visible stretchable widget keeps a
                    // non-negative size, and every widget starts no earlier than the container's
                    // begin.
                    if (isWrapContent) {
                        if (widget.visibility != View.GONE && behaviors[orientation] == 3) {
                            system.addGreaterThan(anchors[offset + 1].variable, anchors[offset].variable, 0, 5);
                        }
                        system.addGreaterThan(anchors[offset].variable, containerAnchors[offset].variable, 0, 8);
                    }
                    LayoutAnchor endTarget = anchors[offset + 1].target;
                    LayoutWidget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        LayoutAnchor backTarget = next.anchors[offset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // Ties the last visible widget's end to the last widget's end target. A
                // stretchable spread end attached to the container is held there with strength 5,
                // and a packed end attached to the container with strength 4. In every case the
                // end stays at or before that target minus its margin, with strength 6.
                if (lastVisible != null) {
                    LayoutAnchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].target != null) {
                        LayoutAnchor end = lastVisible.anchors[endIndex];
                        LayoutAnchor endTarget;
                        if (lastVisible.dimensionBehaviors[orientation] == 3
                                && lastVisible.matchConstraintModes[orientation] == 0 && !isChainPacked
                                && (endTarget = end.target).owner == container) {
                            system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
                        } else if (isChainPacked) {
                            LayoutAnchor packedTarget = end.target;
                            if (packedTarget.owner == container) {
                                system.addEquality(end.variable, packedTarget.variable, -end.getMargin(), 4);
                            }
                        }
                        system.addLowerThan(end.variable, last.anchors[endIndex].target.variable, -end.getMargin(), 6);
                    }
                }
                // A wrap-content container must end at least the last widget's end margin after
                // that widget's end.
                if (isWrapContent) {
                    int endIndex = offset + 1;
                    SystemVariable containerEnd = containerAnchors[endIndex].variable;
                    LayoutAnchor lastEnd = last.anchors[endIndex];
                    system.addGreaterThan(containerEnd, lastEnd.variable, lastEnd.getMargin(), 8);
                }
                // Relates the sizes of weighted widgets pairwise when there are two or more. Each
                // row states lastSize = ratio * currentSize, with ratio = lastWeight / weight.
                // Example: weights 1 and 2 give ratio 0.5, so the first widget gets half the size
                // of the second. Equal weights, or a total of 0, give equal sizes.
                ArrayList weightedWidgets = chain.weightedWidgets;
                if (weightedWidgets != null) {
                    int count = weightedWidgets.size();
                    if (count > 1) {
                        // When undefined weights are not mixed with defined ones, the total
                        // becomes the number of match widgets, and each undefined weight counts as
                        // 1 below.
                        if (chain.hasUndefinedWeights && !chain.complexWeights) {
                            totalWeight = chain.matchWidgetsCount;
                        }
                        LayoutWidget lastMatch = null;
                        float lastWeight = 0.0F;
                        for (int index = 0; index < count; index++) {
                            LayoutWidget match = (LayoutWidget) weightedWidgets.get(index);
                            float[] weights = match.weights;
                            LayoutAnchor[] matchAnchors = match.anchors;
                            float weight = weights[orientation];
                            if (weight < 0.0F) {
                                // In a mixed chain, a widget with undefined weight is given zero
                                // size at strength 4 and does not join the size rows.
                                if (chain.complexWeights) {
                                    system.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            int sign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                            // A weight of exactly 0 pins the widget's size to zero at strength 8
                            // and leaves the previous weighted widget in place for the next row.
                            if (sign == 0) {
                                system.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 8);
                            } else {
                                if (lastMatch != null) {
                                    LayoutAnchor[] lastAnchors = lastMatch.anchors;
                                    SystemVariable lastBegin = lastAnchors[offset].variable;
                                    int endIndex = offset + 1;
                                    SystemVariable lastEnd = lastAnchors[endIndex].variable;
                                    SystemVariable currentBegin = matchAnchors[offset].variable;
                                    SystemVariable currentEnd = matchAnchors[endIndex].variable;
                                    ConstraintRow row = system.createRow();
                                    row.constant = 0.0F;
                                    if (totalWeight != 0.0F && lastWeight != weight) {
                                        RowVariables variables = row.variables;
                                        if (lastWeight == 0.0F) {
                                            variables.put(lastBegin, 1.0F);
                                            row.variables.put(lastEnd, -1.0F);
                                        } else if (sign == 0) {
                                            variables.put(currentBegin, 1.0F);
                                            row.variables.put(currentEnd, -1.0F);
                                        } else {
                                            float ratio = lastWeight / totalWeight / (weight / totalWeight);
                                            variables.put(lastBegin, 1.0F);
                                            row.variables.put(lastEnd, -1.0F);
                                            row.variables.put(currentEnd, ratio);
                                            row.variables.put(currentBegin, -ratio);
                                        }
                                    } else {
                                        row.variables.put(lastBegin, 1.0F);
                                        row.variables.put(lastEnd, -1.0F);
                                        row.variables.put(currentEnd, 1.0F);
                                        row.variables.put(currentBegin, -1.0F);
                                    }
                                    system.addConstraint(row);
                                }
                                lastWeight = weight;
                                lastMatch = match;
                            }
                        }
                    }
                }
                // Placement depends on the style. A single visible widget, or a packed chain, is
                // centered as a block between the chain's outer targets using the head's bias, at
                // strength 7. A spread chain centers each visible widget between its neighbours.
                // Spread-inside pins the outer visible widgets to the ends and centers the ones
                // between them.
                placement: {
                    if (firstVisible != null && (firstVisible == lastVisible || isChainPacked)) {
                        LayoutAnchor begin = firstAnchors[offset];
                        LayoutAnchor[] lastAnchors = last.anchors;
                        int endIndex = offset + 1;
                        LayoutAnchor end = lastAnchors[endIndex];
                        LayoutAnchor beginTarget = begin.target;
                        SystemVariable beginTargetVariable;
                        if (beginTarget != null) {
                            beginTargetVariable = beginTarget.variable;
                        } else {
                            beginTargetVariable = null;
                        }
                        LayoutAnchor endTarget = end.target;
                        SystemVariable endTargetVariable;
                        if (endTarget != null) {
                            endTargetVariable = endTarget.variable;
                        } else {
                            endTargetVariable = null;
                        }
                        LayoutAnchor firstBegin = firstVisible.anchors[offset];
                        if (lastVisible != null) {
                            end = lastVisible.anchors[endIndex];
                        }
                        if (beginTargetVariable != null && endTargetVariable != null) {
                            float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
                            int beginMargin = firstBegin.getMargin();
                            int endMargin = end.getMargin();
                            system.addCentering(firstBegin.variable, beginTargetVariable, beginMargin, bias,
                                    endTargetVariable, end.variable, endMargin, 7);
                        }
                    } else {
                        if (isChainSpread && firstVisible != null) {
                            int matchCount = chain.matchWidgetsCount;
                            // When every widget in the chain is a match widget, the spacing uses
                            // strength 8 instead of 5.
                            boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
                            LayoutWidget current = firstVisible;
                            LayoutWidget previousVisible = current;
                            while (true) {
                                LayoutAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break placement;
                                }
                                LayoutAnchor[] currentAnchors = current.anchors;
                                LayoutWidget next;
                                // Skips gone widgets so that each visible widget is centered
                                // against the next visible one.
                                for (next = current.nextChainWidgets[orientation]; next != null && next.visibility == View.GONE;
                                        next = next.nextChainWidgets[orientation]) {}
                                if (next != null || current == lastVisible) {
                                    LayoutAnchor beginAnchor = currentAnchors[offset];
                                    SystemVariable beginVariable = beginAnchor.variable;
                                    LayoutAnchor beginTarget = beginAnchor.target;
                                    SystemVariable beginTargetVariable;
                                    if (beginTarget != null) {
                                        beginTargetVariable = beginTarget.variable;
                                    } else {
                                        beginTargetVariable = null;
                                    }
                                    // After the first, the begin target becomes the previous
                                    // visible widget's end; the first visible widget uses the
                                    // first widget's begin target.
                                    if (previousVisible != current) {
                                        beginTargetVariable = previousAnchors[offset + 1].variable;
                                    } else if (current == firstVisible) {
                                        LayoutAnchor firstTarget = firstAnchors[offset].target;
                                        if (firstTarget != null) {
                                            beginTargetVariable = firstTarget.variable;
                                        } else {
                                            beginTargetVariable = null;
                                        }
                                    }
                                    int beginMargin = beginAnchor.getMargin();
                                    int endIndex = offset + 1;
                                    int endMargin = currentAnchors[endIndex].getMargin();
                                    LayoutAnchor nextAnchor;
                                    SystemVariable nextVariable;
                                    if (next != null) {
                                        nextAnchor = next.anchors[offset];
                                        nextVariable = nextAnchor.variable;
                                    } else {
                                        // The last visible widget is centered against the last
                                        // widget's end target.
                                        nextAnchor = last.anchors[endIndex].target;
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.variable;
                                        } else {
                                            nextVariable = null;
                                        }
                                    }
                                    SystemVariable endVariable = currentAnchors[endIndex].variable;
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    int margin = previousAnchors[endIndex].getMargin() + beginMargin;
                                    if (beginVariable != null && beginTargetVariable != null && nextVariable != null
                                            && endVariable != null) {
                                        if (current == firstVisible) {
                                            margin = firstVisible.anchors[offset].getMargin();
                                        }
                                        if (current == lastVisible) {
                                            endMargin = lastVisible.anchors[endIndex].getMargin();
                                        }
                                        system.addCentering(beginVariable, beginTargetVariable, margin, 0.5F, nextVariable,
                                                endVariable, endMargin, applyFixedEquality ? 8 : 5);
                                    }
                                }
                                if (current.visibility != View.GONE) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                        }
                        if (isChainSpreadInside && firstVisible != null) {
                            int matchCount = chain.matchWidgetsCount;
                            boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
                            LayoutWidget previousVisible = firstVisible;
                            LayoutWidget current = previousVisible;
                            while (true) {
                                LayoutAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break;
                                }
                                LayoutAnchor[] currentAnchors = current.anchors;
                                LayoutWidget next;
                                for (next = current.nextChainWidgets[orientation]; next != null && next.visibility == View.GONE;
                                        next = next.nextChainWidgets[orientation]) {}
                                // Only interior widgets are centered here; the first and last
                                // visible widgets are pinned below. When the next widget is the
                                // last visible one, the fallback branch is used: the last visible
                                // widget's begin anchor, and this widget's own end variable as the
                                // target.
                                if (current != firstVisible && current != lastVisible && next != null) {
                                    if (next == lastVisible) {
                                        next = null;
                                    }
                                    LayoutAnchor beginAnchor = currentAnchors[offset];
                                    SystemVariable beginVariable = beginAnchor.variable;
                                    int endIndex = offset + 1;
                                    SystemVariable previousEnd = previousAnchors[endIndex].variable;
                                    int beginMargin = beginAnchor.getMargin();
                                    int endMargin = currentAnchors[endIndex].getMargin();
                                    LayoutAnchor nextAnchor;
                                    SystemVariable nextVariable;
                                    SystemVariable nextTargetVariable;
                                    if (next != null) {
                                        nextAnchor = next.anchors[offset];
                                        nextVariable = nextAnchor.variable;
                                        LayoutAnchor nextTarget = nextAnchor.target;
                                        if (nextTarget != null) {
                                            nextTargetVariable = nextTarget.variable;
                                        } else {
                                            nextTargetVariable = null;
                                        }
                                    } else {
                                        nextAnchor = lastVisible.anchors[offset];
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.variable;
                                        } else {
                                            nextVariable = null;
                                        }
                                        nextTargetVariable = currentAnchors[endIndex].variable;
                                    }
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    int margin = previousAnchors[endIndex].getMargin() + beginMargin;
                                    // Strength 8 when every widget is a match widget, otherwise 4.
                                    int strength = applyFixedEquality ? 8 : 4;
                                    if (beginVariable != null && previousEnd != null && nextVariable != null
                                            && nextTargetVariable != null) {
                                        system.addCentering(beginVariable, previousEnd, margin, 0.5F, nextVariable,
                                                nextTargetVariable, endMargin, strength);
                                    }
                                }
                                if (current.visibility != View.GONE) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                            LayoutAnchor begin = firstVisible.anchors[offset];
                            LayoutAnchor beginTarget = firstAnchors[offset].target;
                            LayoutAnchor[] lastVisibleAnchors = lastVisible.anchors;
                            int endIndex = offset + 1;
                            LayoutAnchor end = lastVisibleAnchors[endIndex];
                            LayoutAnchor endTarget = last.anchors[endIndex].target;
                            // With more than one visible widget, the first visible widget is held
                            // at the first widget's begin target with strength 5, and the last
                            // visible one at the last widget's end target likewise. A single
                            // visible widget is centered between the two targets instead.
                            if (beginTarget != null) {
                                if (firstVisible != lastVisible) {
                                    system.addEquality(begin.variable, beginTarget.variable, begin.getMargin(), 5);
                                } else if (endTarget != null) {
                                    system.addCentering(begin.variable, beginTarget.variable, begin.getMargin(), 0.5F,
                                            end.variable, endTarget.variable, end.getMargin(), 5);
                                }
                            }
                            if (endTarget != null && firstVisible != lastVisible) {
                                system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
                            }
                        }
                    }
                }
                // Spread and spread-inside chains with several visible widgets also center the
                // whole visible span between the chain's outer targets, at 0.5 and strength 5.
                // When the last widget differs from the last visible one, the end target comes
                // from the last widget.
                if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    LayoutAnchor[] firstVisibleAnchors = firstVisible.anchors;
                    LayoutAnchor begin = firstVisibleAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    LayoutAnchor[] lastVisibleAnchors = lastVisible.anchors;
                    int endIndex = offset + 1;
                    LayoutAnchor end = lastVisibleAnchors[endIndex];
                    LayoutAnchor beginTarget = begin.target;
                    SystemVariable beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.variable;
                    } else {
                        beginTargetVariable = null;
                    }
                    LayoutAnchor endTarget = end.target;
                    SystemVariable endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.variable;
                    } else {
                        endTargetVariable = null;
                    }
                    if (last != lastVisible) {
                        LayoutAnchor lastTarget = last.anchors[endIndex].target;
                        if (lastTarget != null) {
                            lastTargetVariable = lastTarget.variable;
                        }
                        endTargetVariable = lastTargetVariable;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstVisibleAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastVisibleAnchors[endIndex].getMargin();
                        system.addCentering(begin.variable, beginTargetVariable, beginMargin, 0.5F, endTargetVariable,
                                end.variable, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Wraps a reflective failure in a RuntimeException whose message names the class and which
     * keeps the original cause.
     */
    public static void throwInstantiationError(Class moduleClass, ReflectiveOperationException e) {
        throw new RuntimeException(MessageBuilder.withClass("Unable to instantiate GlideModule implementation for ",
                moduleClass), e);
    }

    /**
     * Decides whether a widget's size can be measured before solving. The width counts as fixed
     * when any one test holds: its behavior is 1 or 2; it is already resolved; it has behavior 3
     * with default mode 0, no ratio and a dangling dimension; or behavior 3 with default mode 1
     * and targets resolved for the current width. The widget is measurable when both dimensions
     * are fixed, or when it has a positive ratio and either one is fixed.
     */
    public static boolean canMeasure(LayoutWidget layout) {
        int[] behaviors = layout.dimensionBehaviors;
        int horizontalBehavior = behaviors[0];
        int verticalBehavior = behaviors[1];
        boolean isHorizontalFixed;
        if (horizontalBehavior != 1 && !layout.isResolvedHorizontally() && horizontalBehavior != 2
                && (horizontalBehavior != 3 || layout.defaultWidthMode != 0 || layout.dimensionRatio != 0.0F
                        || !layout.hasDanglingDimension(0))
                && (horizontalBehavior != 3 || layout.defaultWidthMode != 1
                        || !layout.hasResolvedTargets(0, layout.getWidth()))) {
            isHorizontalFixed = false;
        } else {
            isHorizontalFixed = true;
        }
        boolean isVerticalFixed;
        if (verticalBehavior != 1 && !layout.isResolvedVertically() && verticalBehavior != 2
                && (verticalBehavior != 3 || layout.defaultHeightMode != 0 || layout.dimensionRatio != 0.0F
                        || !layout.hasDanglingDimension(1))
                && (verticalBehavior != 3 || layout.defaultHeightMode != 1
                        || !layout.hasResolvedTargets(1, layout.getHeight()))) {
            isVerticalFixed = false;
        } else {
            isVerticalFixed = true;
        }
        return layout.dimensionRatio > 0.0F && (isHorizontalFixed || isVerticalFixed)
                || isHorizontalFixed && isVerticalFixed;
    }

    /**
     * True when upper is lower made nullable: it equals lower once every ? is removed, or it is
     * lower with a trailing ?, or it is lower in parentheses followed by ?. Examples: Foo and Foo?
     * match; (A) -> B and ((A) -> B)? match; List<X> and List<X?> match; Foo and Bar? do not.
     */
    public static final boolean differOnlyInNullability(String lower, String upper) {
        lower.getClass();
        upper.getClass();
        return lower.equals(TextExt.replace(upper, "?", "")) || TextExt.endsWith(upper, "?", false)
                && lower.concat("?").equals(upper) || ("(" + lower + ")?").equals(upper);
    }

    /**
     * True when a pointer has just gone up (pressed before, not pressed now) and the change is not
     * consumed.
     */
    public static final boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && !change.pressed && change.previousPressed;
    }

    /**
     * Vertical counterpart of solveHorizontally, using getAnchor(3) and getAnchor(5) as top and
     * bottom, plus a third pass for widgets attached by their baseline. Measuring, skipping and
     * placement follow the horizontal pass, using heights, vertical chains and defaultHeightMode.
     */
    public static void solveVertically(int level, MeasurerCallback measurer, LayoutWidget layout) {
        if (!layout.verticalSolved) {
            if (!(layout instanceof LayoutContainer) && layout.isMeasureRequested() && canMeasure(layout)) {
                LayoutContainer.measureWidget(layout, measurer, new WidgetMeasure());
            }
            LayoutAnchor top = layout.getAnchor(3);
            LayoutAnchor bottom = layout.getAnchor(5);
            int topValue = top.getFinalValue();
            int bottomValue = bottom.getFinalValue();
            HashSet topDependents = top.dependents;
            if (topDependents != null && top.resolved) {
                for (LayoutAnchor first : (HashSet<LayoutAnchor>) topDependents) {
                    LayoutWidget widget = first.owner;
                    int nextLevel = level + 1;
                    boolean measurable = canMeasure(widget);
                    LayoutAnchor widgetTop = widget.topAnchor;
                    LayoutAnchor widgetBottom = widget.bottomAnchor;
                    if (widget.isMeasureRequested() && measurable) {
                        LayoutContainer.measureWidget(widget, measurer, new WidgetMeasure());
                    }
                    int behavior = widget.dimensionBehaviors[1];
                    if (behavior == 3 && !measurable) {
                        if (widget.maxMatchHeight >= 0 && widget.minMatchHeight >= 0
                                && (widget.visibility == View.GONE || widget.defaultHeightMode == 0 && widget.dimensionRatio == 0.0F)
                                && !widget.inVerticalChain() && !widget.inVirtualLayout) {
                            LayoutAnchor target;
                            if (first != widgetTop || (target = widgetBottom.target) == null || !target.resolved) {
                                if (first != widgetBottom) {
                                    continue;
                                }
                                LayoutAnchor topTarget = widgetTop.target;
                                if (topTarget == null || !topTarget.resolved) {
                                    continue;
                                }
                            }
                            solveVerticalMatchConstraint(nextLevel, layout, measurer, widget);
                        }
                        continue;
                    }
                    if (widget.isMeasureRequested()) {
                        continue;
                    }
                    if (first == widgetTop && widgetBottom.target == null) {
                        int start = widgetTop.getMargin() + topValue;
                        widget.setFinalVertical(start, widget.getHeight() + start);
                        solveVertically(nextLevel, measurer, widget);
                        continue;
                    }
                    if (first == widgetBottom && widgetTop.target == null) {
                        int end = topValue - widgetBottom.getMargin();
                        widget.setFinalVertical(end - widget.getHeight(), end);
                        solveVertically(nextLevel, measurer, widget);
                        continue;
                    }
                    if (first == widgetTop) {
                        LayoutAnchor target = widgetBottom.target;
                        if (target != null && target.resolved && !widget.inVerticalChain()) {
                            solveVerticalCenter(nextLevel, measurer, widget);
                        }
                    }
                }
            }
            // Guide widgets stop after the top pass: the bottom and baseline passes are not run,
            // and verticalSolved stays false for them.
            if (!(layout instanceof GuideWidget)) {
                HashSet bottomDependents = bottom.dependents;
                if (bottomDependents != null && bottom.resolved) {
                    for (LayoutAnchor first : (HashSet<LayoutAnchor>) bottomDependents) {
                        LayoutWidget widget = first.owner;
                        int nextLevel = level + 1;
                        boolean measurable = canMeasure(widget);
                        LayoutAnchor widgetTop = widget.topAnchor;
                        LayoutAnchor widgetBottom = widget.bottomAnchor;
                        if (widget.isMeasureRequested() && measurable) {
                            LayoutContainer.measureWidget(widget, measurer, new WidgetMeasure());
                        }
                        LayoutAnchor target;
                        boolean hasOppositeTarget;
                        if (first != widgetTop || (target = widgetBottom.target) == null || !target.resolved) {
                            if (first == widgetBottom) {
                                LayoutAnchor topTarget = widgetTop.target;
                                if (topTarget != null && topTarget.resolved) {
                                    hasOppositeTarget = true;
                                } else {
                                    hasOppositeTarget = false;
                                }
                            } else {
                                hasOppositeTarget = false;
                            }
                        } else {
                            hasOppositeTarget = true;
                        }
                        int behavior = widget.dimensionBehaviors[1];
                        if (behavior == 3 && !measurable) {
                            if (widget.maxMatchHeight >= 0 && widget.minMatchHeight >= 0
                                    && (widget.visibility == View.GONE || widget.defaultHeightMode == 0 && widget.dimensionRatio == 0.0F)
                                    && !widget.inVerticalChain() && !widget.inVirtualLayout && hasOppositeTarget) {
                                solveVerticalMatchConstraint(nextLevel, layout, measurer, widget);
                            }
                            continue;
                        }
                        if (widget.isMeasureRequested()) {
                            continue;
                        }
                        if (first == widgetTop && widgetBottom.target == null) {
                            int start = widgetTop.getMargin() + bottomValue;
                            widget.setFinalVertical(start, widget.getHeight() + start);
                            solveVertically(nextLevel, measurer, widget);
                            continue;
                        }
                        if (first == widgetBottom && widgetTop.target == null) {
                            int end = bottomValue - widgetBottom.getMargin();
                            widget.setFinalVertical(end - widget.getHeight(), end);
                            solveVertically(nextLevel, measurer, widget);
                            continue;
                        }
                        if (hasOppositeTarget && !widget.inVerticalChain()) {
                            solveVerticalCenter(nextLevel, measurer, widget);
                        }
                    }
                }
                // getAnchor(6) is the baseline. Dependents attached by their own baseline are
                // placed so that it lands at this baseline plus the margin. Example: baseline 120,
                // margin 0, baselineDistance 30 and height 50 give top 90 and bottom 140. Widgets
                // without a baseline are not moved, but their dependents are still visited.
                LayoutAnchor baseline = layout.getAnchor(6);
                if (baseline.dependents != null && baseline.resolved) {
                    int baselineValue = baseline.getFinalValue();
                    for (LayoutAnchor first : (HashSet<LayoutAnchor>) baseline.dependents) {
                        LayoutWidget widget = first.owner;
                        int nextLevel = level + 1;
                        boolean measurable = canMeasure(widget);
                        LayoutAnchor widgetBaseline = widget.baselineAnchor;
                        if (widget.isMeasureRequested() && measurable) {
                            LayoutContainer.measureWidget(widget, measurer, new WidgetMeasure());
                        }
                        // Skipped here: stretchable widgets that cannot be measured, widgets still
                        // awaiting measurement, and dependents attached through an anchor other
                        // than their baseline.
                        if (widget.dimensionBehaviors[1] == 3 && !measurable || widget.isMeasureRequested()
                                || first != widgetBaseline) {
                            continue;
                        }
                        int baselinePosition = first.getMargin() + baselineValue;
                        if (widget.hasBaseline) {
                            int widgetTopValue = baselinePosition - widget.baselineDistance;
                            int widgetBottomValue = widget.height + widgetTopValue;
                            widget.y = widgetTopValue;
                            widget.topAnchor.setFinalValue(widgetTopValue);
                            widget.bottomAnchor.setFinalValue(widgetBottomValue);
                            widgetBaseline.setFinalValue(baselinePosition);
                            widget.resolvedVertical = true;
                        }
                        solveVertically(nextLevel, measurer, widget);
                    }
                }
                layout.verticalSolved = true;
                return;
            }
        }
    }

    /**
     * Same release test as changedToUp, but ignores whether the change was consumed.
     */
    public static final boolean changedToUpIgnoreConsumed(PointerChange change) {
        return !change.pressed && change.previousPressed;
    }

    /**
     * Wraps the first non-null crypto primitive of the holder, in this order: cipher, signature,
     * mac, then an identity credential on API 30 and higher. A null holder, or one with none of
     * these set, gives null.
     */
    public static BiometricPrompt.CryptoObject wrapCryptoObject(CryptoHolder holder) {
        if (holder == null) {
            return null;
        }
        Cipher cipher = (Cipher) holder.cipher;
        if (cipher != null) {
            return CryptoObjects.fromCipher(cipher);
        }
        Signature signature = (Signature) holder.signature;
        if (signature != null) {
            return CryptoObjects.fromSignature(signature);
        }
        Mac mac = (Mac) holder.mac;
        if (mac != null) {
            return CryptoObjects.fromMac(mac);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            IdentityCredential credential = (IdentityCredential) holder.identityCredential;
            if (credential != null) {
                return CryptoObjectsApi30.fromIdentityCredential(credential);
            }
        }
        return null;
    }

    /**
     * True when a pointer has just gone down and the change is not consumed.
     */
    public static final boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && change.pressed && !change.previousPressed;
    }

    /**
     * Writes a presence flag before the payload: 1 followed by the object's own data, or just 0
     * for null. A reader must read the int first to know whether data follows.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Press test like changedToDown, but ignores consumption.
     */
    public static final boolean changedToDownIgnoreConsumed(PointerChange change) {
        return change.pressed && !change.previousPressed;
    }

    /**
     * Checks a half-open range. Start must be at least 0 and end at most size, otherwise an index
     * error is reported; then start must not exceed end, otherwise an argument error is reported.
     * Examples with size 5: (0, 6) is an index error, (3, 2) is an argument error, and (2, 2)
     * passes as an empty range.
     */
    public static void checkRangeIndexes(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            ArgumentErrors.fail(Messages.withPair("startIndex: ", startIndex, endIndex, " > endIndex: "));
            return;
        }
        IndexErrors.fail(size, MessageBuilder.describeRange("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: "));
    }

    /**
     * Same checks as checkRangeIndexes, reported with fromIndex and toIndex wording.
     */
    public static void checkBoundsIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            ArgumentErrors.fail(Messages.withPair("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
            return;
        }
        IndexErrors.fail(size, MessageBuilder.describeRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
    }

    /**
     * Approximates a circle with a regular polygon; bit 1 of defaultsMask replaces the vertex
     * count with 8. The vertex radius 1 / cos(PI_FLOAT / n) puts the middle of each edge at
     * distance 1, since a regular polygon's apothem is its radius times that cosine. Example: 8
     * vertices give a radius of about 1.082. Fewer than three vertices are reported through
     * ArgumentErrors.fail.
     */
    public static PolygonShape circle(int vertexCount, int defaultsMask) {
        int vertices = (defaultsMask & 1) != 0 ? 8 : vertexCount;
        if (vertices >= 3) {
            return PolygonFactory.regular(vertices, 1.0F / (float) Math.cos(PolygonMath.PI_FLOAT / vertices), 0.0F, 0.0F,
                    new CornerRoundingRef(1.0F, 2), null, 32);
        }
        ArgumentErrors.fail("Circle must have at least three vertices");
        return null;
    }

    /**
     * Builds a field-based caller for a property with no usable accessor method. Properties in a
     * companion object whose outer class is neither an interface nor an annotation class skip the
     * static handling and get instance-style callers, as do properties moved out of an interface
     * companion. Otherwise a static field leads to one of the static callers.
     */
    public static final FieldCallerRef computeFieldCaller(PropertyAccessorRef accessor, boolean isGetter, Field field) {
        DescriptorRef descriptor = accessor.getProperty().getDescriptor();
        DescriptorRef containing = descriptor.getContainingDeclaration();
        containing.getClass();
        companionCheck: {
            if (DescriptorNames.isCompanionObject(containing)) {
                DescriptorRef outer = containing.getContainingDeclaration();
                if (!DescriptorNames.isKindOf(outer, ClassKindRef.INTERFACE)
                        && !DescriptorNames.isKindOf(outer, ClassKindRef.ANNOTATION_CLASS)
                        || descriptor instanceof DeserializedPropertyRef
                                && ProtoFlags.isMovedFromInterfaceCompanion(((DeserializedPropertyRef) descriptor).proto)) {
                    break companionCheck;
                }
            }
            // Static fields are split by @JvmStatic, each case having its own getter and setter
            // callers. Setters learn from isNotNullProperty whether the property type is
            // non-nullable.
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmStaticNames.JVM_STATIC)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return new BoundJvmStaticGetter(field, false);
                        }
                        return new FieldGetterCaller(field, true, 1);
                    }
                    if (accessor.isBound()) {
                        boolean notNull = isNotNullProperty(accessor);
                        return new BoundJvmStaticSetter(field, notNull, false);
                    }
                    boolean notNull = isNotNullProperty(accessor);
                    return new FieldSetterCaller(field, notNull, true, 1);
                }
                if (isGetter) {
                    return new FieldGetterCaller(field, false, 2);
                }
                boolean notNull = isNotNullProperty(accessor);
                return new FieldSetterCaller(field, notNull, false, 2);
            }
        }
        // Instance fields: bound accessors capture the property's bound receiver, and unbound ones
        // are built on the field alone.
        if (isGetter) {
            if (accessor.isBound()) {
                Object receiver = accessor.getProperty().getBoundReceiver();
                return new BoundInstanceGetter(field, receiver);
            }
            return new FieldGetterCaller(Objects.requireNonNull(field), true, 0);
        }
        if (accessor.isBound()) {
            boolean notNull = isNotNullProperty(accessor);
            Object receiver = accessor.getProperty().getBoundReceiver();
            return new BoundInstanceSetter(field, notNull, receiver);
        }
        boolean notNull = isNotNullProperty(accessor);
        return new FieldSetterCaller(Objects.requireNonNull(field), notNull, true, 0);
    }

    public static final boolean isNotNullProperty(PropertyAccessorRef accessor) {
        return !TypeNullability.isNullable(accessor.getProperty().getDescriptor().getType());
    }

    /**
     * Merges other into collection, keeping insertion order and dropping duplicates. An empty
     * other returns collection as is, even when it is null. A null collection returns other itself
     * rather than a copy. A LinkedHashSet is extended in place; any other collection is copied
     * into a new LinkedHashSet first. Example: list [a, b] merged with [b, c] gives {a, b, c}.
     */
    public static final Collection mergeCollections(Collection collection, Collection other) {
        other.getClass();
        if (other.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return other;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(other);
            return collection;
        }
        LinkedHashSet merged = new LinkedHashSet<>(collection);
        merged.addAll(other);
        return merged;
    }

    /**
     * Reads the count that createFunctionType stores in the context-params annotation; a type
     * without that annotation has 0 context receivers. Example: count 2 means arguments 0 and 1
     * are context receivers.
     */
    public static final int getContextParamsCount(KotlinTypeRef type) {
        type.getClass();
        AnnotationRef annotation = type.getAnnotations().findAnnotation(AnnotationFqNames.CONTEXT_FUNCTION_TYPE_PARAMS);
        if (annotation == null) {
            return 0;
        }
        ConstantValueRef count = (ConstantValueRef) MapAccess.getValueOrThrow(annotation.getValueArguments(),
                FunctionTypeNames.COUNT);
        count.getClass();
        return ((Number) ((IntValueRef) count).value).intValue();
    }

    /**
     * Builds the payload of a state-change event. The builder first writes its own data;
     * handlerTag, state and oldState are put afterwards, so they replace any keys of the same name
     * the builder wrote.
     */
    public static WritableMap createStateChangeMap(EventDataBuilder dataBuilder, int newState, int oldState) {
        dataBuilder.getClass();
        WritableMap map = Arguments.createMap();
        dataBuilder.buildEventData(map);
        map.putInt("handlerTag", dataBuilder.handlerTag);
        map.putInt("state", newState);
        map.putInt("oldState", oldState);
        return map;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged, checked or
        // not. The RuntimeException return type lets callers write throw sneakyThrow(...) to end a
        // branch.
        throw (T) thrown;
    }
}
