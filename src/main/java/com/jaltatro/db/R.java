package com.jaltatro.db;

public final class R
{
    private R()
    {
    }

    public static final class bool
    {
        private bool()
        {
        }

        public static final int showSql = 2130968580;
    }
}
