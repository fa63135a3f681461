package lexu.me.dictu_lite;

import android.app.Activity;

/**
 * Holds the Past Simple lesson as a single HTML string with all styling inline, so whatever
 * renders it needs no separate stylesheet. The field is package-private and per instance, so other
 * code in this package reads it through an mTenses object. Attribute quotes inside the markup are
 * escaped as \" to keep the Java literal intact, and a bare double quote added while editing would
 * end the literal early. Every example box repeats the same inline style text in full, so changing
 * their look means editing each copy. The pieces are joined with +, so a missing + between two
 * literals stops compilation.
 */
public class mTenses extends Activity {
    // HTML page explaining the Past Simple tense
    String PastSimple = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
            "<h3>The Past Simple Tense <br/> Прошедшее простое время</h3>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Past Simple Tense в общем смысле обозначает действие, совершившееся в прошлом.</p>" +

            "<center><h4>Образование Past Simple Tense</h4></center>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Существует два вида глаголов: правильные (regular) и неправильные (irregular). Past " +
            "Simple правильных глаголов образуется путем прибавления во всех лицах окончания -ed к форме инфинитива:</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">to live – lived; to work – worked; to expect – expected.</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"><strong>Пример:</strong><br/>I passed the exam yesterday.</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Окончание -ed произносится [d], [t] или [id]: lived, worked, expected.</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Правила образования и чтения окончания -ed см. приложение Правила образования и чтения -ed</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Past Simple неправильных глаголов образуется не по правилу, такие формы нужно запомнить " +
            "(Cм. Таблица неправильных глаголов):</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
            "to speak – spoke; to begin – began; to sell – sold; to lose – lost." +
            "<br/><strong>Пример:</strong><br/>We bought a new car yesterday.</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Вопросительная форма как правильных, так и неправильных глаголов образуется при помощи " +
            "вспомогательного глагола to do в прошедшем времени (did) и формы инфинитива смыслового глагола " +
            "(без to), причем вспомогательный глагол ставится перед подлежащим:</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Did I work?" +
            "<br/>Did he work?" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед " +
            "вспомогательным глаголом используется нужное вопросительное местоимение:</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Where did I work?" +
            "<br/>Why did he work?" +
            "<br/>With whom did you work?" +
            "<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо " +
            "самого подлежащего (в данном вопросе нет вспомогательного глагола):</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Who worked?" +
            "<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма как правильных, так и неправильных глаголов образуется при помощи " +
            "вспомогательного глагола to do в прошедшем времени (did), частицы not и формы инфинитива " +
            "смыслового глагола, причем not ставится после вспомогательного глагола:</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>I did not work." +
            "<br/>He did not work.<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего.</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Did I not work?" +
            "<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используется сокращение \"did not=didn't\"</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Didn't I work?" +
            "<br/>I didn't work" +
            "<br/>" +
            "</div>" +

            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

}
