package app.sync;

import android.graphics.Path;

import c.c.b.b.a.e_2;

import java.util.ArrayList;

public class RequestFactory
{
    /**
     * Always TRUE once the class loads, and both activities gate ads and network work on it.
     */
    public static final Boolean enabled;

    static
    {
        new Path ();
        enabled = Boolean.TRUE;
        new ArrayList<> ();
        new ArrayList<> ();
        new ArrayList<> ();
        new ArrayList<> ();
    }

    public static e_2 createRequest ()
    {
        e_2.a builder = new e_2.a ();

        return new e_2 (builder);
    }
}
