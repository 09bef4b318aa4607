/*
 * Stores a growing list of tokens in fixed 1024-slot arrays kept in a list, so token indexes stay
 * absolute while earlier chunks can be released. put, pop and getLast work at the end marked by
 * size. get and set accept only indexes from start to size-1. freeUpTo drops whole chunks below an
 * index and moves start forward, and reset starts over with a single empty chunk.
 */
package com.bea.wli.transform.xt;

import com.bea.xquery.tokens.NodeToken;
import com.bea.xquery.tokens.Token;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Handle a list of tokens stored in fixed-size chunks. You can re-use it by
 * calling reset
 */
public final class TokenBuffer {
    /**
     * init reads this chunk length on every call, so both construction and reset give 1024-slot
     * chunks.
     */
    private static int largeSize = 1024;

    private int chunkSize;
    /**
     * maxSize is the total number of slots across all allocated chunks, and start is the first
     * index that can still be read.
     */
    private int maxSize;
    private int start;
    private int size;
    private ArrayList buffers;

    private void init(int startSize)
    {
        chunkSize = startSize;
        maxSize = chunkSize;
        start = 0;
        size = 0;
        if ((buffers != null) && (!buffers.isEmpty())) {
            buffers.clear();
        } 
        buffers = new ArrayList();
        // A new buffer begins with one empty chunk, so the first put writes index 0 without
        // resizing.
        Token[] tokens = new Token[chunkSize];
        buffers.add(tokens);
    }

    public TokenBuffer() {
        init(largeSize);
    }

    public int getStart() {
	return start;
    }

    public int getSize() {
	return size;
    }

    public void reset() {
	init(largeSize);
    }

    public int getFreeSize() {
	return largeSize;
    }

    /**
     * Only whole chunks lying entirely below index are released; for example, start 0 and index
     * 2500 free chunks 0 and 1 and leave start at 2048, so 452 tokens before index stay stored.
     */
    public void freeUpTo(int index) {
	int diff = index - start;
	if(diff > 0) { // memory can be freed up
	    // This is a valid chunk number because start only ever moves in steps of chunkSize.
	    int i = start / chunkSize;
	    while(diff >= chunkSize) { // there is at least one buffer that we can free up
		buffers.set(i, null);
		diff -= chunkSize;
		start += chunkSize;
		i++;
	    }
	}
    }

    public void resize(int newSize) {
	// A chunk is added when the next size would reach capacity, so the second chunk appears when
	// the 1024th token is put.
	if(newSize >= maxSize) {
	    Token[] tokens = new Token[chunkSize];
	    buffers.add(tokens);
	    maxSize += chunkSize;
	}
    }

    public void put(Token t) {
	int newSize = size + 1;
	if(newSize >= maxSize) {
	    resize(newSize);
	}
	// Dividing by the chunk length picks the chunk, and the remainder picks the slot.
	Token[] tokens = (Token[]) buffers.get(size / chunkSize);
	tokens[size % chunkSize] = t;			
	size = newSize;
    }

    public Token getLast() {
	Token[] tokens = (Token[]) buffers.get((size - 1) / chunkSize);
	return tokens[(size - 1) % chunkSize];
    }

    public Token pop() {
	// The token stays in its slot, and only size shrinks.
	size--;
	Token[] tokens = (Token[]) buffers.get(size / chunkSize);
	return tokens[size % chunkSize];
    }

    public boolean isEmpty() {
	return (size == 0);
    }

    private void rangeCheck(int index) {
        // Indexes in freed chunks (below start) are rejected, as are indexes at or beyond size.
        if (index < start || index > size -1)
	    throw new IndexOutOfBoundsException(
						"Index: "+index+", Start: " + start +", Size: "+size);
    }

    public Token get(int index) {
	rangeCheck(index);
	Token[] tokens = (Token[])buffers.get(index / chunkSize);
	return tokens[index % chunkSize];
    }


    public void set(int index, Token t) {
	rangeCheck(index);
	Token[] tokens = (Token[]) buffers.get(index / chunkSize);
	tokens[index % chunkSize] = t;
    }

    public void print(PrintStream out) {
	// Only tokens from start onward are counted and printed.
	out.println("size of TokenBuffer: " + (size - start));
	for(int i = start; i < size; i++) {
	    Token[] tokens = (Token[]) buffers.get(i / chunkSize);
	    Token t = (Token) tokens[i % chunkSize];
	    out.println("token " + i + ": " + t.toString() +
				       " type = " + t.getKind());
	    if(Token.Kind.isNode(t) &&
			   ((NodeToken)t).getID() != null)
		out.println("    id = " + ((NodeToken)t).getID());
	}
    }
}
