// Stand-in for PAULA's database server: an H2 database in memory, created from stubs/resources/schema.sql.
package com.AlveBex.PAULA.server;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Scanner;

public class PaulaDatenbank
{
    /**
     * A new, empty database with PAULA's tables.
     */
    public static Connection oeffne(String name) throws SQLException
    {
        Connection con = DriverManager.getConnection("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1", "sa", "");
        InputStream in = PaulaDatenbank.class.getResourceAsStream("/schema.sql");
        String schema = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        Statement st = con.createStatement();
        String[] befehle = schema.replaceAll("--[^\n]*", "").split(";");
        for (int i = 0; i < befehle.length; i++)
        {
            if (befehle[i].trim().length() > 0)
            {
                st.execute(befehle[i]);
            }
        }
        st.close();
        return con;
    }
}
