/*
 * Checks that every DefaultError constant has a negative, unique code and a non-empty message.
 */
package com.prireno.common.exception;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DefaultErrorTest {

    @Test
    public void codesAreNegativeAndDistinctWithMessages() {
        Set<Integer> codes = new HashSet<>();
        for (IError error : DefaultError.values()) {
            assertTrue(error.errCode() < 0);
            // Set.add returns false for a code already seen, so any duplicate fails here.
            assertTrue(codes.add(error.errCode()));
            assertFalse(error.errMsg().isEmpty());
        }
    }
}
