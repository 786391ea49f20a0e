// Stand-in for PAULA's Mitarbeiter (employee) and his user rights.
package com.AlveBex.PAULA.general;

public class Mitarbeiter
{
    private String name;
    private int[] rechte;

    public Mitarbeiter(String name, int[] rechte)
    {
        this.name = name;
        this.rechte = rechte;
    }

    public String getName()
    {
        return name;
    }

    public boolean hatRecht(int recht)
    {
        for (int i = 0; i < rechte.length; i++)
        {
            if (rechte[i] == recht)
            {
                return true;
            }
        }
        return false;
    }
}
