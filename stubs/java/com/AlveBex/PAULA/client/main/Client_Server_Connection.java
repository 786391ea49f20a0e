// Stand-in for PAULA's Client_Server_Connection: the logged-in employee and the help listener,
// set by whoever starts the client (RE_Main here).
package com.AlveBex.PAULA.client.main;

import com.AlveBex.PAULA.general.Mitarbeiter;

public class Client_Server_Connection
{
    private static Mitarbeiter aktMitarbeiter = null;
    private static HelpListener helpListener = null;

    public static Mitarbeiter getAktMitarbeiter()
    {
        return aktMitarbeiter;
    }

    public static void setAktMitarbeiter(Mitarbeiter mitarbeiter)
    {
        aktMitarbeiter = mitarbeiter;
    }

    public static HelpListener getHelpListener()
    {
        return helpListener;
    }

    public static void setHelpListener(HelpListener listener)
    {
        helpListener = listener;
    }
}
