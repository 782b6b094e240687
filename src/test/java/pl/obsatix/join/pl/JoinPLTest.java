/*
 * Checks the full printed output of seven join and quit events, starting with no saved data for
 * any of the three players.
 */
package pl.obsatix.join.pl;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class JoinPLTest
{
    @Test
    public void greetsJoinsAndQuits() throws Exception
    {
        // With no saved data, each player's first join counts as new; the stub server writes Ala's
        // file on her quit, so her second join counts as returning.
        for(String name:"Ala Ola Ewa".split(" "))
            new File("world/playerdata/"+name+".dat").delete();
        ByteArrayOutputStream out=new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Server.main("join Ala quit Ala join Ala quit Ola join Ola quit Ewa join Ewa".split(" "));
        assertEquals("§bWitajcie §c[VIP$]Ala§f!\n[Ala] §6Witaj, §c[VIP$]Ala§f!\n§aNowy gracz §c[VIP$]Ala§f\n§6VIP §c[VIP$]Ala§f odszedl\n§6VIP §c[VIP$]Ala§f wrocil\n§eEwa wyszedl\n§eEwa wszedl\n", out.toString());
    }
}
