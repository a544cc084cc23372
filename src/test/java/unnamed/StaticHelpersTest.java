/*
 * Robolectric tests for assorted static helpers in ExpoInteropUtils: constants, a compact hash
 * table with chained entries, range checks, star and circle polygon builders, pointer-change
 * predicates, unique file paths, container MIME choice, Bundle and Parcel helpers, display rounded
 * corners, crypto wrapping, emoji set filtering and collection merging. Pointer offsets are packed
 * as two float bit patterns in one long, and sizes as two ints. The change helper builds pointer
 * changes that differ only in their pressed, previously-pressed and consumed flags. A shadow of
 * EmojiConsistency and a temporary-folder rule supply per-test platform and file-system state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManagerGlobal;
import android.os.Bundle;
import android.os.Parcel;
import android.text.EmojiConsistency;
import android.view.Display;
import android.view.DisplayInfo;
import android.view.RoundedCorner;
import android.view.RoundedCorners;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowDisplayManagerGlobal;

@RunWith(RobolectricTestRunner.class)
public class StaticHelpersTest {
    /** Answers the set a test gives in place of the platform's empty one. */
    @Implements(EmojiConsistency.class)
    public static class ShadowEmojiConsistency {
        /**
         * Each test assigns this before calling the helper, because the shadow simply returns
         * whatever it holds.
         */
        static Set set;

        @Implementation
        protected static Set getEmojiConsistencySet() {
            return set;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static long pack(float x, float y) {
        // x fills the high 32 bits and y the low 32. The mask stops a negative y bit pattern from
        // sign-extending over x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private static PointerChange change(boolean pressed, boolean previousPressed, boolean consumed) {
        // The current position is (10, 20) and the previous one is (4, 25), so every change built
        // here moves by (6, -5), with pointer type 1.
        return new PointerChange(pack(10, 20), pack(4, 25), pressed, previousPressed, 1, consumed);
    }

    private static ArrayList tracks(String... mimeTypes) {
        // Each track carries only a format MIME type, which is all getContainerMimeType reads
        // here.
        ArrayList list = new ArrayList<>();
        for (String mimeType : mimeTypes) {
            list.add(new MuxerTrack(new MuxerTrack.Info(new MuxerTrack.Format(mimeType))));
        }
        return list;
    }

    @Test
    public void staticFieldsHoldTheirValues() {
        assertEquals("RESUME_TOKEN", ExpoInteropUtils.resumeToken.name);
        assertEquals(0, ExpoInteropUtils.defaultScheduler.task.kind);
        assertEquals(1008, ExpoInteropUtils.errorCode1008.code);
        assertEquals(0, ExpoInteropUtils.EMPTY_STACK_TRACE.length);
    }

    @Test
    public void createCombinedKeepsPartOrder() {
        LeadingPart a = new LeadingPart();
        TrailingPart d = new TrailingPart();
        // The four parts come back in argument order as first through fourth.
        PartGroup group = ExpoInteropUtils.createCombined(a, new LeadingPart(), new TrailingPart(), d);
        assertSame(a, group.first);
        assertSame(d, group.fourth);
    }

    @Test
    public void filterEntriesDropsNullAndSentinel() {
        StateEntry a = new StateEntry();
        StateEntry b = new StateEntry();
        ArrayList input = new ArrayList<>(Arrays.asList(a, null, StateEntries.SENTINEL, b));
        // Null and the SENTINEL entry are dropped, and the remaining entries keep their order.
        assertEquals(Arrays.asList(a, b), ExpoInteropUtils.filterEntries(input));
    }

    @Test
    public void createTableWidensWithSize() {
        // The element type widens with capacity: bytes at 256, shorts at 512 and ints at 2^17. A
        // size that is not a power of two, such as 6, is rejected.
        assertEquals(256, ((byte[]) ExpoInteropUtils.createTable(256)).length);
        assertEquals(512, ((short[]) ExpoInteropUtils.createTable(512)).length);
        assertEquals(1 << 17, ((int[]) ExpoInteropUtils.createTable(1 << 17)).length);
        assertEquals("must be power of 2 between 2^1 and 2^30: 6", assertThrows(IllegalArgumentException.class,
                () -> ExpoInteropUtils.createTable(6)).getMessage());
    }

    // smearedHash(key) is 0x2D: mask 7 gives bucket 5, prefix 0x28.
    @Test
    public void removeEntryUnlinksHead() {
        Integer key = -1735396237;
        Object table = ExpoInteropUtils.createTable(8);
        // Bucket heads store entry index + 1, with 0 meaning empty, so 3 points at entry 2.
        ExpoInteropUtils.tableSet(5, 3, table);
        // Each entry word keeps the hash prefix in its high bits and the next entry's index + 1 in
        // its low bits. Here 0x28 with low bits 0 ends the chain.
        int[] entries = {0, 0, 0x28};
        Object[] keys = {null, null, key};
        // With no values array only the key is compared. The removed index 2 is returned, and the
        // bucket empties to 0.
        assertEquals(2, ExpoInteropUtils.removeEntry(key, null, 7, table, entries, keys, null));
        assertEquals(0, ExpoInteropUtils.tableGet(5, table));
    }

    @Test
    public void removeEntryRelinksChainOrReportsAbsent() {
        Integer key = -1735396237;
        Object table = ExpoInteropUtils.createTable(8);
        ExpoInteropUtils.tableSet(5, 1, table);
        // Entry 0 holds "other" and links to entry 2 through low bits 3. The bucket head 1 points
        // at entry 0, so the key is second in the chain.
        int[] entries = {0x28 | 3, 0, 0x28};
        Object[] keys = {"other", null, key};
        Object[] values = {"x", null, "v"};
        // Key and value must both match, so "w" against the stored "v" returns -1 and changes
        // nothing.
        assertEquals(-1, ExpoInteropUtils.removeEntry(key, "w", 7, table, entries, keys, values));
        assertEquals(2, ExpoInteropUtils.removeEntry(key, "v", 7, table, entries, keys, values));
        // Removing the chain's second entry rewrites entry 0's link to 0 but keeps its prefix, and
        // the head still points at entry 0.
        assertEquals(0x28, entries[0]);
        assertEquals(1, ExpoInteropUtils.tableGet(5, table));
    }

    @Test
    public void checkRangeIndexesReportsIndexThenOrder() {
        // An empty range with start equal to end passes. The bounds check runs before the order
        // check, so 0..6 on size 5 reports the index error.
        ExpoInteropUtils.checkRangeIndexes(2, 2, 5);
        IndexOutOfBoundsException index = assertThrows(IndexOutOfBoundsException.class,
                () -> ExpoInteropUtils.checkRangeIndexes(0, 6, 5));
        assertEquals("startIndex: 0, endIndex: 6, size: 5", index.getMessage());
        IllegalArgumentException order = assertThrows(IllegalArgumentException.class,
                () -> ExpoInteropUtils.checkRangeIndexes(3, 2, 5));
        assertEquals("startIndex: 3 > endIndex: 2", order.getMessage());
    }

    @Test
    public void checkBoundsIndexesUsesFromToWording() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ExpoInteropUtils.checkBoundsIndexes(3, 2, 5));
        assertEquals("fromIndex: 3 > toIndex: 2", e.getMessage());
    }

    @Test
    public void starAlternatesOuterAndInnerVertices() {
        CornerRoundingRef outer = new CornerRoundingRef(0.1F, 2);
        CornerRoundingRef inner = new CornerRoundingRef(0.2F, 2);
        // Three points give six vertices alternating outer and inner. The roundings list repeats
        // outer and inner in the same alternation, one per vertex.
        PolygonShape star = ExpoInteropUtils.star(3, 0F, 0.5F, outer, inner, 1F, 2F, 2);
        assertEquals(2F, star.vertices[0], 1e-5F);
        assertEquals(1.25F, star.vertices[2], 1e-5F);
        assertEquals(2F + 0.5F * (float) Math.sin(Math.PI / 3), star.vertices[3], 1e-5F);
        assertEquals(Arrays.asList(outer, inner, outer, inner, outer, inner), star.roundings);
    }

    @Test
    public void starRejectsBadRadii() {
        CornerRoundingRef r = new CornerRoundingRef(0F, 2);
        assertEquals("innerRadius must be less than radius", assertThrows(IllegalArgumentException.class,
                () -> ExpoInteropUtils.star(5, 1F, 1F, r, null, 0F, 0F, 0)).getMessage());
        assertEquals("Star radii must both be greater than 0", assertThrows(IllegalArgumentException.class,
                () -> ExpoInteropUtils.star(5, 1F, 0F, r, null, 0F, 0F, 0)).getMessage());
    }

    @Test
    public void circleDefaultsToEightRoundedVertices() {
        // Zero vertices defaults to eight, giving sixteen coordinates. The first x is 1 / cos(pi /
        // 8) = 1.0824, so each vertex sits beyond the radius and the polygon's edges touch the
        // unit circle.
        PolygonShape circle = ExpoInteropUtils.circle(0, 1);
        assertEquals(16, circle.vertices.length);
        assertEquals(1.0824F, circle.vertices[0], 1e-4F);
        assertThrows(IllegalArgumentException.class, () -> ExpoInteropUtils.circle(2, 0));
    }

    @Test
    public void positionChangeIsZeroWhenConsumed() {
        // The delta is the current position minus the previous one: (10 - 4, 20 - 25) = (6, -5). A
        // consumed change reports 0 unless the second argument ignores consumption.
        long delta = ExpoInteropUtils.positionChange(change(true, true, false), false);
        assertEquals(6F, PointMath.getX(delta), 0F);
        assertEquals(-5F, PointMath.getY(delta), 0F);
        assertEquals(0L, ExpoInteropUtils.positionChange(change(true, true, true), false));
        assertEquals(delta, ExpoInteropUtils.positionChange(change(true, true, true), true));
    }

    @Test
    public void changedToUpAndDownHonourConsumption() {
        // "Up" means released now after being pressed before, and "down" is the reverse.
        // Consumption blocks both unless the IgnoreConsumed variant is used.
        assertTrue(ExpoInteropUtils.changedToUp(change(false, true, false)));
        assertFalse(ExpoInteropUtils.changedToUp(change(false, true, true)));
        assertTrue(ExpoInteropUtils.changedToUpIgnoreConsumed(change(false, true, true)));
        assertFalse(ExpoInteropUtils.changedToUpIgnoreConsumed(change(true, true, false)));
        assertTrue(ExpoInteropUtils.changedToDown(change(true, false, false)));
        assertFalse(ExpoInteropUtils.changedToDown(change(true, false, true)));
        assertTrue(ExpoInteropUtils.changedToDownIgnoreConsumed(change(true, false, true)));
        assertFalse(ExpoInteropUtils.changedToDownIgnoreConsumed(change(false, false, false)));
    }

    @Test
    public void isOutOfBoundsWidensOnlyForTouch() {
        // The size packs width 100 in the high int and height 50 in the low int. An x of 105 is
        // past 100 but within the 10 padding, which counts only for pointer type 1; type 2 is
        // reported out of bounds.
        long size = 100L << 32 | 50L;
        long at = pack(105, 10);
        long pad = pack(10, 10);
        assertFalse(ExpoInteropUtils.isOutOfBounds(new PointerChange(at, 0L, true, true, 1, false), size, pad));
        assertTrue(ExpoInteropUtils.isOutOfBounds(new PointerChange(at, 0L, true, true, 2, false), size, pad));
    }

    @Test
    public void createUniqueFilePathAddsDotOnlyWhenMissing() throws IOException {
        File base = folder.getRoot();
        // The extension gets exactly one dot whether or not it already has one. The name is 36
        // hex-and-dash characters, and only the directory is created, not the file.
        String jpg = ExpoInteropUtils.createUniqueFilePath(base, "images", "jpg");
        String png = ExpoInteropUtils.createUniqueFilePath(base, "images", ".png");
        String dir = base + File.separator + "images" + File.separator;
        assertTrue(jpg.matches(dir + "[-0-9a-f]{36}\\.jpg") && png.matches(dir + "[-0-9a-f]{36}\\.png"));
        assertTrue(new File(dir).isDirectory() && !new File(jpg).exists());
    }

    @Test
    public void createUniqueFilePathReportsDirectoryFailure() throws IOException {
        // The parent is a regular file, so the subdirectory cannot be created, and the message
        // quotes the full intended path.
        File plain = folder.newFile("plain");
        IOException e = assertThrows(IOException.class,
                () -> ExpoInteropUtils.createUniqueFilePath(plain, "sub", "jpg"));
        assertEquals("Couldn't create directory '" + plain + File.separator + "sub'", e.getMessage());
    }

    @Test
    public void getContainerMimeTypeFollowsPriority() {
        // Any video track gives video/mp4. Otherwise audio gives audio/mp4, and HEIC or AVIF
        // images give image/heif. Anything else falls back to application/mp4.
        assertEquals("video/mp4", ExpoInteropUtils.getContainerMimeType(tracks("audio/mp4a-latm", "video/avc")));
        assertEquals("audio/mp4", ExpoInteropUtils.getContainerMimeType(tracks("image/heic", "audio/opus")));
        assertEquals("image/heif", ExpoInteropUtils.getContainerMimeType(tracks("image/avif", "image/heic")));
        assertEquals("application/mp4", ExpoInteropUtils.getContainerMimeType(tracks("image/jpeg")));
    }

    @Test
    public void getParcelableCompatKeepsOnlyRecords() {
        Bundle bundle = new Bundle();
        ParcelableRecord record = new ParcelableRecord();
        bundle.putParcelable("record", record);
        bundle.putParcelable("other", new Bundle());
        // Only ParcelableRecord values are returned; a different Parcelable type or a missing key
        // both yield null.
        assertSame(record, ExpoInteropUtils.getParcelableCompat("record", bundle));
        assertNull(ExpoInteropUtils.getParcelableCompat("other", bundle));
        assertNull(ExpoInteropUtils.getParcelableCompat("missing", bundle));
    }

    @Test
    public void getRoundedCornerReadsDisplayCorner() throws Exception {
        Display display = ShadowDisplay.getDefaultDisplay();
        // The default display has no rounded corners, so the helper returns null until new display
        // info is installed.
        assertNull(ExpoInteropUtils.getRoundedCorner(display, RoundedCorner.POSITION_BOTTOM_RIGHT));
        DisplayInfo info = new DisplayInfo();
        display.getDisplayInfo(info);
        info.roundedCorners = new RoundedCorners(new RoundedCorner(0), new RoundedCorner(1),
                new RoundedCorner(2, 40, 300, 400), new RoundedCorner(3));
        // changeDisplay is private on the shadow, so it is called reflectively to push the
        // DisplayInfo carrying the corners.
        Method change = ShadowDisplayManagerGlobal.class.getDeclaredMethod("changeDisplay", int.class,
                DisplayInfo.class);
        change.setAccessible(true);
        change.invoke(Shadow.extract(DisplayManagerGlobal.getInstance()), display.getDisplayId(), info);
        CornerInfo corner = ExpoInteropUtils.getRoundedCorner(display, RoundedCorner.POSITION_BOTTOM_RIGHT);
        assertEquals(2, corner.position);
        assertEquals(40, corner.radius);
        assertEquals(new Point(300, 400), corner.center);
    }

    @Test
    public void wrapCryptoObjectPrefersCipherThenMac() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        Mac mac = Mac.getInstance("HmacSHA256");
        CryptoHolder holder = new CryptoHolder();
        holder.mac = mac;
        // With only a Mac set the wrapper uses it, but once a Cipher is also present the Cipher
        // wins. An empty holder or a null one gives null.
        assertSame(mac, ExpoInteropUtils.wrapCryptoObject(holder).getMac());
        holder.cipher = cipher;
        assertSame(cipher, ExpoInteropUtils.wrapCryptoObject(holder).getCipher());
        assertNull(ExpoInteropUtils.wrapCryptoObject(new CryptoHolder()));
        assertNull(ExpoInteropUtils.wrapCryptoObject(null));
    }

    @Test
    @Config(shadows = ShadowEmojiConsistency.class)
    public void emojiConsistencySetNeedsIntArrays() {
        Set set = new HashSet<>();
        set.add(new int[] {0x1F600});
        ShadowEmojiConsistency.set = set;
        // A set holding only int[] elements is returned as is; after one non-int[] element is
        // added, the helper returns an empty set.
        assertSame(set, ExpoInteropUtils.getEmojiConsistencySet());
        set.add("not an int[]");
        assertTrue(ExpoInteropUtils.getEmojiConsistencySet().isEmpty());
    }

    @Test
    public void writeParcelableFlagsPresence() {
        Parcel parcel = Parcel.obtain();
        Rect rect = new Rect(1, 2, 30, 40);
        // A present value is written as flag 1 followed by its own fields, and null is written as
        // a lone 0. Nothing else is left in the parcel afterward.
        ExpoInteropUtils.writeParcelable(parcel, rect);
        ExpoInteropUtils.writeParcelable(parcel, null);
        parcel.setDataPosition(0);
        assertEquals(1, parcel.readInt());
        Rect read = new Rect();
        read.readFromParcel(parcel);
        assertEquals(rect, read);
        assertEquals(0, parcel.readInt());
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }

    @Test
    public void mergeCollectionsKeepsFirstSeenOrder() {
        // Two lists merge into an insertion-ordered set with duplicates dropped.
        Collection merged = ExpoInteropUtils.mergeCollections(Arrays.asList("a", "b"), Arrays.asList("b", "c"));
        assertTrue(merged instanceof Set);
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(merged));
        LinkedHashSet set = new LinkedHashSet<>(Arrays.asList("a"));
        // A LinkedHashSet given first is itself extended and returned, and a null first argument
        // returns the second collection unchanged.
        assertSame(set, ExpoInteropUtils.mergeCollections(set, Arrays.asList("c")));
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(set));
        List other = Arrays.asList("c");
        assertSame(other, ExpoInteropUtils.mergeCollections(null, other));
    }
}
