package com.welvilin.pai.utils;

/**
 * Snowflake ids: 41 bits of milliseconds since EPOCH, 10 bits of worker id and 12 bits of sequence
 * within the same millisecond, so ids made in one process never repeat and grow with time.
 */
public class SnowFlake {

    private static final long EPOCH = 1577836800000L;// 2020-01-01 00:00:00 UTC
    private static final long WORKER_ID_BITS = 10L;
    private static final long SEQUENCE_BITS = 12L;
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);
    /**
     * Picked once per process, so two installs are unlikely to make the same id in the same
     * millisecond.
     */
    private static final long WORKER_ID = (long) (Math.random() * (1 << WORKER_ID_BITS));

    private static long lastTimestamp = -1L;
    private static long sequence = 0L;

    public static String uuid() {
        return String.valueOf(nextId());
    }

    private static synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        // A clock set back is waited out, so ids stay unique.
        if (timestamp < lastTimestamp) {
            timestamp = waitNextMillis(lastTimestamp - 1);
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // 4096 ids in one millisecond: go on in the next one.
            if (sequence == 0) {
                timestamp = waitNextMillis(lastTimestamp);
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << (WORKER_ID_BITS + SEQUENCE_BITS))
                | (WORKER_ID << SEQUENCE_BITS)
                | sequence;
    }

    private static long waitNextMillis(long lastTimestamp) {
        long timestamp = System.currentTimeMillis();
        while (timestamp <= lastTimestamp) {
            timestamp = System.currentTimeMillis();
        }
        return timestamp;
    }
}
