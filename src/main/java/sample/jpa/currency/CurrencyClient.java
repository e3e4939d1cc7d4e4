/*
 * Starts an embedded EJB container, has it inject the currency bean into a client instance, then
 * reads standard input line by line. Each line is split into words and dispatched as a command to
 * the bean; any failure prints its message and the loop carries on until input ends.
 */
package sample.jpa.currency;

import java.util.Scanner;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

public class CurrencyClient {
    @EJB
    private CurrencyInterface currency;

    public static void main(String[] args) throws Exception {
        EJBContainer container = EJBContainer.createEJBContainer();
        CurrencyClient client = new CurrencyClient();
        // Binding the client under "inject" has the container fill its @EJB field, which run
        // relies on.
        container.getContext().bind("inject", client);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                // "create EUR Germany 0.92" becomes four words; a missing word throws an index
                // exception, caught below, and an empty line yields one empty word that matches no
                // case.
                client.run(in.nextLine().trim().split("\\s+"));
            } catch (Exception e) {
                // The container wraps the bean's refusals in an EJBException.
                System.out.println((e.getCause() != null ? e.getCause() : e).getMessage());
            }
        }
        container.close();
    }

    private void run(String[] cmd) {
        switch (cmd[0]) {
        case "create":
            print(currency.createCurrency(cmd[1], cmd[2], Double.parseDouble(cmd[3])));
            break;
        case "list":
            // Each listed element is cast to Currency before printing.
            for (Object crt : currency.listCurrencies())
                print((Currency) crt);
            break;
        case "update":
            print(currency.updateCurrency(cmd[1], Double.parseDouble(cmd[2])));
            break;
        case "delete":
            currency.deleteCurrency(cmd[1]);
            break;
        case "retrieve":
            Currency crt = currency.retrieveCurrency(cmd[1]);
            // The bean returns null rather than refusing when the name is unknown.
            if (crt == null)
                System.out.println("No currency found: " + cmd[1]);
            else
                print(crt);
            break;
        }
    }

    private static void print(Currency crt) {
        System.out.println(crt.getCurrencyName() + " " + crt.getCountryName() + " " + crt.getRateAgstUSD());
    }
}
