/*
 * Static helpers and empty interface implementations whose only shared state is keysetHandle. They
 * create a file disk cache under the app cache directory, load a keyset once and keep its
 * primitive, write and parse audio sync frame headers, and read the google_app_id string resource.
 * They also format an object's identity, parse JSON points, and look up a value across parallel
 * arrays. The many static instance fields are separate objects of this same class, each usable
 * through one of the implemented interfaces.
 */
package app.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.TextUtils;

import ads.Base64Codec;
import ads.BitReader;
import ads.ByteArrayBuffer;
import ads.Disposable;
import ads.Flag;
import ads.FlagDefinitions;
import ads.Initializer;
import ads.ItemListener;
import ads.KeyCatalogue;
import ads.KeyHandle;
import ads.KeyRegistry;
import ads.KeysetParser;
import ads.KeysetPrimitive;
import ads.KeysetPrimitiveWrapper;
import ads.ObjectFactory;
import ads.ReflectionHelper;
import ads.RegistryConfig;
import ads.RegistryEntry;
import ads.SyncFrameInfo;
import ads.TypedAction;
import ads.TypedCallback;
import ads.TypedHandler;

import app.http2.Http2Constants;

import cache.DiskCache;
import cache.FileDiskCache;

import client.ClientRegistry;

import common.Callback;

import images.BitmapPool;

import imageutil.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import listeners.Listener;

import measurement.FlagProvider;
import measurement.FlagProviders;
import measurement.ResourcePackages;
import measurement.ValueSupplier;

import parser.ScaledValueParser;

import pdf.reader.editor.pdfviewer.pdfreader.R;

import proto.ConfigMessage;

public final class MiscHelpers implements Callback, Http2Constants, ValueSupplier, ScaledValueParser, Initializer, ItemListener, Listener, ObjectFactory {
    /**
     * Set by initKeysets on success. Once non-null, later initKeysets calls return true at once
     * without reparsing.
     */
    public static KeysetPrimitive keysetHandle;

    /**
     * When these arrays are passed to obtainStyledAttributes, each attribute's position becomes
     * its index in the returned TypedArray, so reordering entries changes which value each index
     * reads.
     */
    public static final int[] srbAttrs = {R.attr.srb_backgroundColor, R.attr.srb_borderColor, R.attr.srb_drawBorderEnabled,
            R.attr.srb_fillColor, R.attr.srb_gravity, R.attr.srb_isIndicator, R.attr.srb_maxStarSize,
            R.attr.srb_numberOfStars, R.attr.srb_pressedBackgroundColor, R.attr.srb_pressedBorderColor,
            R.attr.srb_pressedFillColor, R.attr.srb_pressedStarBackgroundColor, R.attr.srb_rating,
            R.attr.srb_starBackgroundColor, R.attr.srb_starBorderWidth, R.attr.srb_starCornerRadius,
            R.attr.srb_starSize, R.attr.srb_starsSeparation, R.attr.srb_stepSize};
    public static final int[] seekBarAttrs = {R.attr.seekBarRotation};
    public static final int[] navActionAttrs = {android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern,
            R.attr.targetPackage};
    public static final int[] navGraphAttrs = {R.attr.navGraph};
    public static final int[] graphAttrs = {R.attr.graph};
    public static final MiscHelpers instance = new MiscHelpers();
    public static final MiscHelpers sharedInstance = new MiscHelpers();
    public static final MiscHelpers defaultInstance = new MiscHelpers();
    public static final TypedAction typedAction = new TypedAction(0);
    public static final MiscHelpers commonInstance = new MiscHelpers();
    public static final TypedHandler typedHandler = new TypedHandler(1);
    public static final TypedCallback typedCallback = new TypedCallback(0);
    public static final MiscHelpers staticInstance = new MiscHelpers();
    public static final byte[] emptyBytes = new byte[0];
    public static final MiscHelpers globalInstance = new MiscHelpers();
    /**
     * Sample counts indexed by the 4-bit field read in parseFrameHeader. At 44100 Hz only index 13
     * is used; at 48000 Hz indexes 0 to 13 are used.
     */
    public static final int[] frameSizeTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * The directory is created first so FileDiskCache receives an existing folder. mkdirs simply
     * returns false when the folder already exists, and that result is ignored.
     */
    public static final DiskCache createDiskCache(BitmapPool bitmapPool, Context context, DiskCache.Callback callback) {
        Bitmap.Config[] configs = ImageUtils.configs;
        File cacheDir = context.getCacheDir();
        cacheDir.mkdirs();
        FileDiskCache config = new FileDiskCache(bitmapPool, cacheDir, callback);
        return config;
    }

    /**
     * Returns whether a primitive is available. It reuses the stored handle if there is one.
     * Otherwise it reads keyset text from the client flags, falling back to a method found through
     * manager. It then Base64-decodes and parses that text, registers catalogues, and asks the
     * handle for a KeysetPrimitive. Decode errors and GeneralSecurityException become false, while
     * reflection errors from invoke propagate to the caller.
     */
    public static boolean initKeysets(ReflectionHelper manager) throws IllegalAccessException, InvocationTargetException {
        if (MiscHelpers.keysetHandle != null) {
            return true;
        }
        Flag keysetFlag = FlagDefinitions.keysetFlag;
        Object[] args = new Object[0];
        String keysetInfo = (String) ClientRegistry.instance.flags.get(keysetFlag);
        // An empty flag value is treated the same as a missing one.
        if (keysetInfo == null || keysetInfo.length() == 0) {
            keysetInfo = null;
            if (manager != null) {
                Method method = manager.findMethod("ur1wWzm07KFp5aj44TDEIuUjbS9V6NavcHSiG0lHHU/yG6yEidWR82DFCwTKHto2",
                        "aSmJl4c7CtVz9JkeIcDBZ/Kj6vqkLQFZbUZtU+ukuRE=");
                // Invoking with a null receiver requires the found method to be static. A null
                // manager, a missing method or a null result all end in false.
                keysetInfo = (String) (method != null ? method.invoke(null, args) : null);
            }
            if (keysetInfo == null) {
                return false;
            }
        }

        byte[] byteArray;
        try {
            // Malformed input surfaces as IllegalArgumentException and is mapped to false.
            byteArray = Base64Codec.decode(keysetInfo, true);
        } catch (IllegalArgumentException ex) {
            return false;
        }

        try {
            KeyHandle handle = KeysetParser.parse(byteArray);

            List<RegistryEntry> typeUrlsList = (List<RegistryEntry>) RegistryConfig.latest.getEntries();
            Iterator<RegistryEntry> typeUrlIt = typeUrlsList.iterator();

            while (typeUrlIt.hasNext()) {
                RegistryEntry typeUrlWrapper = typeUrlIt.next();

                // Every registry entry needs a type URL, a primitive name and a catalogue name.
                // The first missing one throws, and the catch below turns that into false,
                // possibly after earlier entries were already registered.
                if (typeUrlWrapper.getTypeUrl().isEmpty()) {
                    throw new GeneralSecurityException("Missing type_url.");
                }

                if (typeUrlWrapper.getPrimitiveName().isEmpty()) {
                    throw new GeneralSecurityException("Missing primitive_name.");
                }

                if (typeUrlWrapper.getCatalogueName().isEmpty()) {
                    throw new GeneralSecurityException("Missing catalogue_name.");
                }

                // Entries whose catalogue name is one of these eight are skipped. Any other name
                // is looked up in KeyRegistry, and its wrapper and manager are registered, the
                // manager with the entry's registration flag.
                if (!typeUrlWrapper.getCatalogueName().equals("TinkAead")
                        && !typeUrlWrapper.getCatalogueName().equals("TinkMac")
                        && !typeUrlWrapper.getCatalogueName().equals("TinkHybridDecrypt")
                        && !typeUrlWrapper.getCatalogueName().equals("TinkHybridEncrypt")
                        && !typeUrlWrapper.getCatalogueName().equals("TinkPublicKeySign")
                        && !typeUrlWrapper.getCatalogueName().equals("TinkPublicKeyVerify")
                        && !typeUrlWrapper.getCatalogueName().equals("TinkStreamingAead")
                        && !typeUrlWrapper.getCatalogueName().equals("TinkDeterministicAead")) {
                    KeyCatalogue catalogue = KeyRegistry.getCatalogue(typeUrlWrapper.getCatalogueName());
                    KeyRegistry.registerWrapper(catalogue.getWrapper());
                    KeyRegistry.registerManager(catalogue.getManager(), typeUrlWrapper.getRegistrationFlag());
                }
            }

            KeysetPrimitiveWrapper keysetWrapper = new KeysetPrimitiveWrapper();
            // Registered after the loop so that getPrimitive below can produce a KeysetPrimitive.
            KeyRegistry.registerWrapper(keysetWrapper);

            keysetHandle = (KeysetPrimitive) handle.getPrimitive(KeysetPrimitive.class);
            // A null primitive leaves keysetHandle null, so the next call repeats the whole load.
            if (keysetHandle != null) {
                return true;
            }
        } catch (GeneralSecurityException ex) {
            return false;
        }
        return false;
    }

    /**
     * Writes 7 bytes: four fixed bytes, then length as a 24-bit big-endian value with any higher
     * bits dropped. For example, length 0x012345 gives trailing bytes 0x01, 0x23, 0x45.
     */
    public static void writeFrameHeader(int length, ByteArrayBuffer header) {
        header.reset(7);
        byte[] hdr = header.data;
        hdr[0] = -84;
        hdr[1] = 64;
        hdr[2] = -1;
        hdr[3] = -1;
        hdr[4] = (byte)(char)((length >> 16) & 0xff);
        hdr[5] = (byte)(char)((length >> 8) & 0xff);
        hdr[6] = (byte)(char)(length & 0xff);
    }

    /**
     * Uses packageName, or the package that ResourcePackages resolves when packageName is null or
     * empty. Returns null when the identifier is 0, meaning not found, or when reading the string
     * throws NotFoundException.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        boolean isEmpty = TextUtils.isEmpty(packageName);
        String resourcePackage = packageName;
        if (isEmpty) {
            resourcePackage = ResourcePackages.resolve(context);
        }
        int identifier = resources.getIdentifier("google_app_id", "string", resourcePackage);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException ignored) {
            return null;
        }
    }

    // Appends the simple class name and identity hash of the object, or "null".
    public static void appendIdentity(Object o, StringBuilder builder) {
        String text;
        if (o == null) {
            text = "null";
        } else {
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot instead. For example, "a.b.Outer$1" becomes "Outer$1".
            String simpleName = o.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = o.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            builder.append(simpleName);
            // For a non-null object the result has the form Name{hexhash, with no closing brace
            // appended here.
            builder.append('{');
            text = Integer.toHexString(System.identityHashCode(o));
        }
        builder.append(text);
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
            case BEGIN_OBJECT:
                return PointFParser.INSTANCE.parse(reader, scale);
            case NUMBER:
                float scaledValueX = (float) reader.nextDouble();
                float scaledValueY = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }

                return new PointF(scaledValueX * scale, scaledValueY * scale);
            default:
                // Any other token, such as a string or null, throws.
                throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public Object createRegistry() {
        FlagProvider provider = FlagProviders.current;
        // Builds a new message from the default instance on every call, so callers never share one
        // object.
        return ConfigMessage.defaultInstance.toBuilder().build();
    }

    @Override
    public void release(Object value) {
        ((Disposable) value).dispose();
    }

    // Parses an AC-4 sync frame header: returns sample rate, frame size and sample count.
    public static SyncFrameInfo parseFrameHeader(BitReader reader) {
        // The 16-bit length value 65535 is an escape: the real length follows in 24 bits, and the
        // header grows from 4 to 7 bytes.
        int syncWord = reader.readBits(16);
        int frameLength = reader.readBits(16);
        int headerSize = 4;
        if (frameLength == 65535) {
            frameLength = reader.readBits(24);
            headerSize += 3;
        }
        int frameSize = frameLength + headerSize;
        // This sync word adds 2 bytes to the frame size. For example, length 100 with a 4-byte
        // header and sync 44097 gives 106.
        if (syncWord == 44097) {
            frameSize += 2;
        }
        int bitstreamVersion = reader.readBits(2);
        // Version 3 is followed by 2-bit chunks for as long as the continuation bit is set. The
        // chunk values are discarded.
        if (bitstreamVersion == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }

        int sequenceCounter = reader.readBits(10);

        // Short-circuit evaluation means the 3-bit field is read only when the flag bit is set,
        // and 2 further bits are skipped only when that field is nonzero.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }

        int sampleRate;
        // A clear bit selects 44100 Hz and a set bit selects 48000 Hz.
        if (true != reader.readBit()) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }

        int index = reader.readBits(4);
        int sampleCount = 0;
        // At 44100 Hz only index 13 yields a count (2048), and any other index leaves 0. At 48000
        // Hz, indexes 14 and 15 leave 0.
        if (sampleRate == 44100 && index == 13) {
            sampleCount = frameSizeTable[13];
        } else if (sampleRate == 48000 && index < 14) {
            sampleCount = frameSizeTable[index];
            // Some indexes gain one sample depending on the counter modulo 5. For example, index 8
            // with counter 7 (7%5=2) gives 800+1=801.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (index == 3 || index == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (index == 8 || index == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (index == 3 || index == 8 || index == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }
        return new SyncFrameInfo(sampleRate, frameSize, sampleCount);
    }

    /**
     * Returns the value at the first position whose key equals key, where null matches null. Only
     * the first min(keys.length, values.length) pairs are checked, and null is returned when
     * nothing matches.
     */
    public static String lookupMapped(String key, String[] keys, String[] values) {
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

    @Override
    public void clearState() {
    }

    @Override
    public Object newTreeMap() {
        // Each call returns a new empty TreeMap that uses natural key ordering.
        return new TreeMap<>();
    }
}
