package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helper class that can be used pretty much like {@link StringBuilder}, but
 * collects content in segments: when the current buffer is full, it is kept
 * and a new segment is allocated, instead of growing and copying one array.
 *<p>
 * Note: this class is generally unsafe to use from multiple threads without
 * external synchronization.
 */
public final class CharSegmentBuffer
{
    /**
     * Smallest size of segments that are allocated.
     */
    static final int MIN_SEGMENT_SIZE = 4000 / 4;

    /**
     * Largest size of segments that are allocated.
     */
    final static int MAX_SEGMENT_SIZE = 1048576/4;

    /**
     * Shared zero-length result for empty content; every caller gets this same instance.
     */
    final static char[] EMPTY = new char[0];

    // // // Shared input buffer; read-only for this Object.

    private char[] sharedArray;

    /**
     * Offset pointer to the first buffered character within
     * {@link #sharedArray}.
     */
    private int sharedStart;

    /**
     * Length of valid buffered character within
     * {@link #sharedArray}.
     */
    private int sharedLength;

    // // // Segmented array storage.

    /**
     * Segments filled so far, not including the current {@link #buffer}.
     */
    private ArrayList<char[]> segments;

    /**
     * True only after a segment has been stored, so it also guards segments against null. While it
     * is false, segmentsTotalLength stays 0.
     */
    private boolean hasSegments;

    /**
     * Accumulated length for all Segments except {@link #buffer}.
     */
    private int segmentsTotalLength;

    // // // Currently active segment.

    /**
     * Current segment; its content starts at index 0.
     */
    private char[] buffer;

    /**
     * The number of buffered characters within {@link #buffer}, if any.
     */
    private int bufferLength;

    // // // Caching

    /**
     * Cached String form of the content; cleared whenever content changes.
     */
    private String cachedString;
    /**
     * Cached char array form of the content; cleared whenever content changes.
     */
    private char[] cachedChars;


    // // // Recycling / reusing

    private final BufferRecycler recycler;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public CharSegmentBuffer(BufferRecycler recycler)
    {
        this.recycler = recycler;
    }

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    /**
     * Resets the content and hands the current buffer back to the recycler, if any.
     */
    public void recycle()
    {
        // Without a recycler, only the content is dropped and the buffer is kept. With one, the
        // buffer is released as kind 2 and set to null so it is not written to after release.
        if (recycler == null) {
            reset();
        }
        else if (buffer != null) {
            reset();
            char[] buf = buffer;
            buffer = null;
            recycler.release(2, buf);
        }
    }

    /**
     * A sharedStart of -1 marks "no shared array"; every method tests sharedStart >= 0 to detect
     * shared mode.
     */
    public void reset()
    {
        // note: do not clear buffer...
        sharedStart = -1;
        bufferLength = 0;
        sharedLength = 0;
        sharedArray = null;

        cachedString = null;
        cachedChars = null;
        
        // And finally, clear segments, if any:
        if (hasSegments) {
        	clearSegments();
        }
    }

    /**
     * The array is referenced, not copied, until an append calls materialize(). A negative start
     * leaves the buffer out of shared mode.
     */
    public void setSharedArray(char[] shared, int start, int len) {
        cachedString = null;
        cachedChars = null;
        sharedArray = shared;
        sharedStart = start;
        sharedLength = len;
        if (hasSegments) {
        	clearSegments();
        }
        
    }

    /**
     * clearSegments() drops the stored segments but keeps the current buffer, which is then reused
     * from index 0.
     */
    public void resetWithChars(char[] chars, int start, int length)
    {
        sharedArray = null;
        sharedStart = -1;
        sharedLength = 0;
        cachedString = null;
        cachedChars = null;
        
        if (hasSegments) {
        	clearSegments();
        } else if (buffer == null) {
            buffer = allocBuffer(length);
        }

        // Zeroed again because clearSegments() only runs when segments exist.
        segmentsTotalLength = 0;
        bufferLength = 0;
        appendChars(chars, start, length);
    }

    /**
     * The content is then held only as cachedString; bufferLength is 0, so size() and writeTo rely
     * on the cache.
     */
    public void setText(String text)
    {
        sharedArray = null;
        sharedStart = -1;
        sharedLength = 0;
        cachedString = text;
        cachedChars = null;

        if (hasSegments) {
        	clearSegments();
        }

        bufferLength = 0;
    }
    
    private char[] allocBuffer(int needed)
    {
        if (recycler != null) {
            return recycler.acquire(2, needed);
        }
        // Without a recycler the size is at least 1000 chars (MIN_SEGMENT_SIZE): a request for 10
        // gets 1000, and a request for 5000 gets 5000.
        return new char[Math.max(needed, MIN_SEGMENT_SIZE)];
    }

    private void clearSegments()
    {
        hasSegments = false;
        segments.clear();
        segmentsTotalLength = 0;
        bufferLength = 0;
    }

    /**
     * Accessor for finding out size of the buffered content
     */
    public int size()
    {
        // Order matters: shared array first, then the caches, then segments plus the current
        // buffer.
        if (sharedStart >= 0) { // shortcut
            return sharedLength;
        }
        // Concatenation of segments + current buffer. First, short-cuts:
        if (cachedChars != null) {
            return cachedChars.length;
        }
        if (cachedString != null) {
            return cachedString.length();
        }
        // if not, need to do some real counting
        return segmentsTotalLength + bufferLength;
    }

    /**
     * Returns 0 outside shared mode, so callers can always read getCharArray() from this offset.
     */
    public int getSharedOffset() {
    	return sharedStart >= 0 ? sharedStart : 0;
    }

    /**
     * Returns false only when the content exists solely as cachedString. Empty content held as
     * chars still counts as true.
     */
    public boolean hasContent() {
        // has shared array?
        if (!(sharedStart >= 0)) {
        	// has cached char array?
        	if (cachedChars != null) {
                return true;
            }
            // only a cached string: content is not held as chars
            if (cachedString != null) {
            	return false;
            }
        } else {
        	return true;
        }
        
        return true;
    }
    
    public char[] getCharArray()
    {
        if (sharedStart >= 0) { // shortcut
            return sharedArray;
        }
        
        // then short-cuts:
        if (cachedChars != null) {
            return cachedChars;
        }
        
        // if only had String, has to be constructed:
        if (cachedString != null) {
            return (cachedChars = cachedString.toCharArray());
        }
        
        // Without segments the live buffer is returned; it may be longer than the content, so use
        // size() for the valid length.
        if (!hasSegments) { // simple case first
            return (buffer == null) ? EMPTY : buffer;
        }
        return toCharArrayCached();
    }

    public String contentAsString()
    {
        if (cachedString == null) {
            if (cachedChars != null) {
            	cachedString = new String(cachedChars);

            } else if (sharedStart >= 0) {
                if (sharedLength < 1) {
                	cachedString = "";
                	return "";
                }
                cachedString = new String(sharedArray, sharedStart, sharedLength);
            
            } else { // State with just buffer
                int segLen = segmentsTotalLength;
                int currLen = bufferLength;
                if (segLen == 0) { // only have buffer
                	cachedString = currLen == 0 ? ""
                    : new String(buffer, 0, currLen);

                } else {
	                // Stored segments are always completely full, so each one is appended whole.
	                // The builder is sized to the exact total.
	                StringBuilder sb = new StringBuilder(segLen + currLen);
	                // First stored segments
	                if (segments != null) {
	                    for (int i = 0, len = segments.size(); i < len; ++i) {
	                        char[] curr = segments.get(i);
	                        sb.append(curr, 0, curr.length);
	                    }
	                }
	                // And finally, current segment:
	                sb.append(buffer, 0, bufferLength);
	                cachedString = sb.toString();
                }
            }
        }
        return cachedString;
    }

    /**
     * Repeated calls return the same array until the content changes.
     */
    public char[] toCharArrayCached()
    {
        // if we have array in some form, return that
        char[] result = cachedChars;
        // otherwise need to create it
        if (result == null) {
            result = buildCharArray();
            cachedChars = result;
        }
        return result;
    }

    public BigDecimal toBigDecimal()
        throws NumberFormatException
    {
        // Already have cached chars?
        if (cachedChars != null) {
        	return DecimalParser.parseDecimal(cachedChars);
        }
        // Or chars in a single buffer, shared or not?
        if ((sharedStart >= 0) && (sharedArray != null)) {
        	return DecimalParser.parseDecimalRange(sharedArray, sharedStart, sharedLength);
        }
        // A segmentsTotalLength of 0 means no stored segments, so all the content lies in buffer
        // and is parsed in place without a copy.
        if ((segmentsTotalLength == 0) && (buffer != null)) {
        	return DecimalParser.parseDecimalRange(buffer, 0, bufferLength);
        }
        // If not, let's just get char[] and handle it:
        return DecimalParser.parseDecimal(toCharArrayCached());
    }

    public double toDouble()
        throws NumberFormatException
    {
    	return DecimalParser.parseDouble(contentAsString());
    }

    public int writeTo(Writer out)
            throws IOException
    {
        // Ok: may optimize for simple, single-segment cases:
        if (cachedChars != null) {
        	out.write(cachedChars);
            return cachedChars.length;
        }
        if (cachedString != null) {
        	out.write(cachedString);
            return cachedString.length();
        }
        if (sharedStart >= 0) {
            int len = sharedLength;
            if (len > 0) {
                out.write(sharedArray, sharedStart, len);
            }
            return len;
        }

        // Returns the number of chars written; shared content of length 0 writes nothing.
        int total = 0;
        // We may have full segments to flush out
        if (segments != null) {
            for (int i = 0, end=segments.size(); i < end; ++i) {
                char[] ch = segments.get(i);
                int len = ch.length;
                out.write(ch, 0, len);
                total += len;
            }
        }
        int len = bufferLength;
        if (len > 0) {
            out.write(buffer, 0, len);
            total += len;
        }
        return total;
    }

    /*
    /**********************************************************************
    /* Public mutators, appending
    /**********************************************************************
     */

    /**
     * Method called to make sure that buffer can be written if there is need;
     * this happens by moving content out of the shared read-only buffer.
     */
    public void ensureWritable()
    {
        // Reserves 16 chars (1 << 4) beyond the shared length.
        if (sharedStart >= 0) {
        	materialize(1 << 4);
        }
    }

    public void append(char c)
    {
        // Shared buffer thing?
        if (sharedStart >= 0) {
        	materialize(1 << 4);
        }
        cachedString = null;
        cachedChars = null;
        // Outside shared mode the buffer must already exist; it is not allocated here.
        char[] curr = buffer;

        if (bufferLength >= curr.length) { // need more room?
        	nextSegment(1);
            curr = buffer;
        }
        curr[bufferLength++] = c;
    }

    public void appendChars(char[] c, int start, int len)
    {
        // Shared buffer thing?
        if (sharedStart >= 0) {
        	materialize(len);
        }

        cachedString = null;
        cachedChars = null;

        // But do we fit in the buffer?
        char[] curr = buffer;
        int avail = curr.length - bufferLength;
        if (avail >= len) { // yes, all contents fit in
            System.arraycopy(c, start, curr, bufferLength, len);
            bufferLength += len;
            return;
        } else if (avail > 0) { // only some content fits: let's fill current first
            System.arraycopy(c, start, curr, bufferLength, avail);
            start += avail;
            len -= avail;
        }
        // Each stored segment is filled before nextSegment() is called. The new size comes from
        // the old segment, so this loop repeats whenever len exceeds it. For example, with a
        // 1000-char buffer holding 990 chars and len 25, 10 chars fill the current buffer and 15
        // go into a new 1500-char segment.
        do {
        	nextSegment(len);
            int amount = Math.min(buffer.length, len);
            System.arraycopy(c, start, buffer, 0, amount);
            bufferLength += amount;
            start += amount;
            len -= amount;
        } while (len > 0);
    }

    public void appendString(String str, int start, int len)
    {
        // Shared buffer thing?
        if (sharedStart >= 0) { // shared content? always need to copy
        	materialize(len);
        }

        cachedString = null;
        cachedChars = null;

        char[] curr = buffer;
        int avail = curr.length - bufferLength;
        if (avail >= len) { // yes, all contents fit in
        	// getChars takes begin and end indexes, not a length.
        	str.getChars(start, start+len, curr, bufferLength);
            bufferLength += len;
            return;
        } else if (avail > 0) { // only some content fits: let's fill current first
        	int start2 = start + avail;
            str.getChars(start, start2, curr, bufferLength);
            len -= avail;
            start = start2;
        }
        do {
        	nextSegment(len);
            int amount = Math.min(buffer.length, len);
            int start2 = start + amount;
            str.getChars(start, start2, buffer, 0);
            bufferLength += amount;
            start = start2;
            len -= amount;
        } while (len > 0);
    }

    /**
     * @return Expanded current entry buffer, if need be
     */
    public char[] prepareAppendBuffer() {
        // The returned array has room at getCurrentLength(). The caller writes there and then
        // calls setCurrentLength().
        if (sharedStart >= 0) {
        	materialize(1);
        } else {
        	char[] curr = buffer;
            if (curr == null) {
                buffer = allocBuffer(0);
            } else if (bufferLength >= curr.length) { // need more room?
            	nextSegment(1);
            }
        }
        return buffer;
    }

    public char[] resetToEmptyBuffer() {
        sharedStart = -1;
        bufferLength = 0;
        sharedLength = 0;
        sharedArray = null;
        cachedString = null;
        cachedChars = null;

        if (hasSegments) {
        	clearSegments();
        }
        // note: do not clear buffer...
        char[] result = buffer;
        // The existing buffer is reused; a new one is allocated only if none is held.
        if (result == null) {
            result = allocBuffer(0);
            buffer = result;
        }

        return result;
    }

    public int getCurrentLength() {
        return bufferLength;
    }

    /**
     * len must not exceed the length of the current buffer.
     */
    public void setCurrentLength(int len) {
        bufferLength = len;
    }

    /**
     * Without stored segments, only the first len chars of buffer become the cached string.
     */
    public String finishWithLength(int len) {
        bufferLength = len;
        if (segmentsTotalLength > 0) {
            return contentAsString();
        }
        String str = (len == 0) ? "" : 
        	new String(buffer, 0, len);

        cachedString = str;
    	return str;
    }

    /*
    /**********************************************************************
    /* Public low-level mutators
    /**********************************************************************
     */

    public char[] pushSegmentAndGrow() {
        // The whole array is counted as content, so call this only once buffer is full. The caller
        // continues writing at index 0 of the returned array.
        if (segments == null) {
        	segments = new ArrayList<char[]>();
        }
        hasSegments = true;
        
        // keep the full buffer as a segment
        segments.add(buffer);
        int currLen = buffer.length;
        segmentsTotalLength += currLen;
        bufferLength = 0;
        // let's grow by 50% by default
        int newSize = currLen + (currLen >> 1);
        // but stay within the minimum and maximum segment sizes
        if (newSize < MIN_SEGMENT_SIZE) {
            newSize = MIN_SEGMENT_SIZE;
        } else if (newSize > MAX_SEGMENT_SIZE) {
            newSize = MAX_SEGMENT_SIZE;
        } 
        // Growth is 50%, kept within 1000..262144: 1000 becomes 1500, 400 becomes 1000, and 200000
        // becomes 262144. Allocation goes through allocArray, not the recycler.
        buffer = allocArray(newSize);
        return buffer;
    }

    /**
     * Gets the current buffer and makes sure it
     * is at least one more entries long; usually by
     * growing the current buffer.
     */
    public char[] growCurrentBuffer() {
    	char[] old = buffer;
        int len = old.length;
        int newLen = len+(len >> 1);
        // When 50% growth would pass MAX_SEGMENT_SIZE, the buffer grows by 25% instead: 200000
        // becomes 250000. Content and bufferLength are kept.
        buffer = Arrays.copyOf(old, newLen > MAX_SEGMENT_SIZE ? (len + (len >> 2)) : newLen);
        return buffer;
    }

    /**
     * Grows to exactly needed chars and keeps the existing content.
     */
    public char[] ensureCapacity(int needed) {
        char[] old = buffer;
        if (old.length >= needed) { // good, already enough room
            return old;
        } else {
        	buffer = Arrays.copyOf(old, needed);
        	return buffer;
        }
    }

    /*
    /**********************************************************************
    /* Standard methods
    /**********************************************************************
     */

    @Override
	public String toString()
    {
        return contentAsString();
    }

    // // // Internal methods

    /**
     * Method called if/when we need to append content when we have been initialized
     * to use shared buffer.
     */
    private void materialize(int minLen)
    {
        // copy the shared content into a buffer of our own
        int sharedLen = sharedLength;
        // The shared fields are read into locals before being cleared; the local sharedStart
        // shadows the field.
        sharedLength = 0;
        char[] shared = sharedArray;
        sharedArray = null;
        int sharedStart = this.sharedStart;
        this.sharedStart = -1; // shared array no longer in use
        minLen += sharedLen;
        // Room is needed for the shared content plus minLen. For example, 40 shared chars plus 16
        // need 56. A large-enough existing buffer is reused.
        if (buffer == null || minLen > buffer.length) {
        	buffer = allocBuffer(minLen);
        }
        if (sharedLen > 0) { // any data to copy?
            System.arraycopy(shared, sharedStart, buffer, 0, sharedLen);
        }
        // Shared mode never has segments, because setSharedArray clears them.
        segmentsTotalLength = 0;
        bufferLength = sharedLen;
    }

    private void nextSegment(int minSize)
    {
        if (segments == null) {
        	segments = new ArrayList<char[]>();
        }
        char[] curr = buffer;
        hasSegments = true;
        
        // Snapshot The current buffer
        segments.add(curr);
        segmentsTotalLength += curr.length;
        bufferLength = 0;
        // Next buffer is 50% larger than the current one
        int newSize = curr.length + (curr.length >> 1);
        // but stays within the minimum and maximum segment sizes
        if (newSize < MIN_SEGMENT_SIZE) {
            newSize = MIN_SEGMENT_SIZE;
        } else if (newSize > MAX_SEGMENT_SIZE) {
            newSize = MAX_SEGMENT_SIZE;
        }
        // Same growth rule as pushSegmentAndGrow; minSize does not affect the new size.
        buffer = allocArray(newSize);
    }

    /**
     * Helper method to build char arrays.
     */
    private char[] buildCharArray()
    {
        // A cached string takes priority over the buffers.
        if (cachedString != null) {
            return cachedString.toCharArray();
        }
        if (sharedStart >= 0) { // shared array in use
            if (sharedLength < 1) {
            	return EMPTY;
            }
            if (sharedStart == 0) { // content starts at the beginning
                return Arrays.copyOf(sharedArray, sharedLength);
            }
            return Arrays.copyOfRange(sharedArray, sharedStart, sharedLength+sharedStart);
        }
        // At this point both caches are null, so size() is segments plus current buffer.
        int size = size();
        if (size < 1) {
            return EMPTY;
        }

        char[] result = allocArray(size);
        int offset = 0;
        
        if (segments != null) {
            for (int i = 0, len = segments.size(); i < len; ++i) {
                char[] curr = segments.get(i);
                int currLen = curr.length;
                System.arraycopy(curr, 0, result, offset, currLen);
                offset += currLen;
            }
        }
        System.arraycopy(buffer, 0, result, offset, bufferLength);
        return result;
    }

    /**
     * Array allocation
     * @param size Size to be allocated
     * @return Allocated array
     */
    private char[] allocArray(int size) { 
        // A plain allocation that never goes through the recycler.
        return new char[size]; 
    }

}
